/*
 * Lists four bus models, each paired with a display name and a fixed array of photo URLs, stored
 * in package-visible fields. The arrays differ in length (four, two, three and three URLs), so
 * readers must use urls.length rather than assume a count.
 */
package ru.zalvitix.takebusapp.ui.buses;

public enum PhotosUrls {
    YUTONG("YUTONG123", new String[]{
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051412/sks/Yutong01.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051413/sks/Yutong02.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051412/sks/Yutong03.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051413/sks/Yutong04.jpg"
    }),
    HUYNDAI("Hyundai Universe", new String[]{
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051410/sks/Hyundai01.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051410/sks/Hyundai02.jpg"
    }),
    VOLVO("Volvo Sideral", new String[]{
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051410/sks/Volvo01.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051412/sks/Volvo02.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051411/sks/Volvo03.jpg"
    }),
    KIA("KIA Granbird", new String[]{
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051411/sks/KIA01.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051414/sks/KIA02.jpg",
            "http://res.cloudinary.com/your-cloud-name/image/upload/v1521051410/sks/KIA03.jpg"
    });

    /**
     * This field is separate from Enum.name(): HUYNDAI.name() returns "HUYNDAI", while this field
     * holds "Hyundai Universe".
     */
    String name;
    /**
     * The constructor stores the array it is given without copying, so a write into urls changes
     * it for every later reader of that constant.
     */
    String[] urls;

    PhotosUrls(String name, String[] urls){
        this.name = name;
        this.urls = urls;
    }
}
