package ru.zalvitix.takebusapp.model.races;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a seat grid four cells wide from the list of free seats. Cells are numbered 1, 2, 3 and
 * so on, row by row, left to right.
 */
public class SeatMapHelper {

    /**
     * The grid covers at least 48 seats and always the highest free seat. With maxNum 48:
     * numPlaces 44, 44 % 4 = 0 gives extraRows 0, and (44 / 4) + 0 + 1 = 12 rows, or 48 cells.
     * With maxNum 49 or 50: 13 rows, or 52 cells. An empty list leaves maxNum at MIN_VALUE, so the
     * minimum of 48 is used.
     */
    public static SeatModel[][] getSeatMap(List<Seat> freeSeats) {
        PlacesData placesData = getPlacesData(freeSeats);
        int maxNum = placesData.getMaxNum() < 48 ? 48 : placesData.getMaxNum();
        int numPlaces = maxNum - 4;
        // one more row for the remainder that does not fill a full row of 4
        int extraRows = 0;
        if ((extraRows = numPlaces % 4) > 0) {
            extraRows = 1;
        }
        SeatModel[][] seatMap = new SeatModel[(numPlaces - extraRows) / 4 + extraRows + 1][4];
        int seatIndex = 1;
        for (int i = 0; i < seatMap.length; i++) {
            for (int j = 1; j <= seatMap[i].length; j++) {
                Seat seatWithNumber;
                // A cell whose number matches a free seat keeps that seat's id and name. Every
                // other cell gets an empty id, its own number as the name, and false as the third
                // flag.
                if ((seatWithNumber = findFreePlaceWithNumber(seatIndex, freeSeats)) != null) {
                    seatMap[i][j - 1] = new SeatModel(seatWithNumber.getId(),
                            seatWithNumber.getName(), true, true);
                } else {
                    seatMap[i][j - 1] = new SeatModel("", String.valueOf(seatIndex), false, true);
                }
                seatIndex++;
            }
        }
        return seatMap;
    }

    /**
     * Returns the first seat whose name parses to placeNum, so with duplicates the first one wins.
     * A seat with a non-numeric name is skipped.
     */
    private static Seat findFreePlaceWithNumber(int placeNum, List<Seat> freeSeats) {
        Seat seat = null;
        for (Seat seatIt : freeSeats) {
            try {
                int currentNum = Integer.valueOf(seatIt.getName());
                if (currentNum == placeNum) {
                    seat = seatIt;
                    break;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return seat;
    }

    /**
     * Finds the highest numeric seat name. A seat with a non-numeric name is skipped.
     */
    private static PlacesData getPlacesData(List<Seat> freeSeats) {
        int maxNum = Integer.MIN_VALUE;
        List<Integer> nums = new ArrayList<>();
        for (Seat seat : freeSeats) {
            try {
                int currentNum = Integer.valueOf(seat.getName());
                nums.add(currentNum);
                if (currentNum > maxNum) {
                    maxNum = currentNum;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return new PlacesData(nums, maxNum);
    }

    private static class PlacesData {
        private List<Integer> numbers;
        private int maxNum;

        public PlacesData(List<Integer> numbers, int maxNum) {
            this.numbers = numbers;
            this.maxNum = maxNum;
        }

        public List<Integer> getNumbers() {
            return numbers;
        }

        public int getMaxNum() {
            return maxNum;
        }
    }
}
