/*
 * Value object for one sort option: an id plus a display name, both mutable.
 */
package ru.zalvitix.takebusapp.ui.custom.sort;

public class SortType {
    private String name;

    private String id;

    public SortType(String id, String name) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Two SortTypes are equal when both name and id match, and two nulls count as a match.
     * hashCode combines the same two fields, so changing either one through a setter changes the
     * hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SortType sortType = (SortType) o;

        if (name != null ? !name.equals(sortType.name) : sortType.name != null) return false;
        return id != null ? id.equals(sortType.id) : sortType.id == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
