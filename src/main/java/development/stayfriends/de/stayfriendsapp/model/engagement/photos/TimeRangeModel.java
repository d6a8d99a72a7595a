/*
 * Holds a time range as a start and end TimeRangeDate, each made of day, month and year. The
 * @Parcel annotations mark both classes for parcel conversion in bean style. The
 * @ParcelConstructor constructors are the ones the parcel readers call with the values they read
 * back.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.photos;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class TimeRangeModel {

    private TimeRangeDate startDate;
    private TimeRangeDate endDate;

    public TimeRangeModel() {
    }

    @ParcelConstructor
    public TimeRangeModel(TimeRangeDate startDate, TimeRangeDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public TimeRangeDate getStartDate() {
        return startDate;
    }

    public void setStartDate(TimeRangeDate startDate) {
        this.startDate = startDate;
    }

    public TimeRangeDate getEndDate() {
        return endDate;
    }

    public void setEndDate(TimeRangeDate endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "TimeRangeModel{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }

    @Parcel(Parcel.Serialization.BEAN)
    public static class TimeRangeDate {

        /**
         * A single shared instance built by the no-argument constructor, so its day, month and
         * year are all 0. It is public and has setters, so a change made through it is seen by
         * every holder of BLURRED.
         */
        public final static TimeRangeDate BLURRED = new TimeRangeDate();

        /**
         * day, month and year are primitive ints. The Integer getters therefore box a value and
         * never return null, and an unset field reads as 0.
         */
        private int day;

        private int month;

        private int year;

        public TimeRangeDate() {
        }

        @ParcelConstructor
        public TimeRangeDate(Integer day, Integer month, Integer year) {
            this.day = day;
            // A null month leaves month at its default of 0.
            if (month != null) {
                this.month = month;
            }
            this.year = year;
        }

        public Integer getDay() {
            return day;
        }

        public void setDay(Integer day) {
            this.day = day;
        }

        public Integer getMonth() {
            return month;
        }

        /**
         * Stored as given, like the three-argument constructor does.
         */
        public void setMonth(Integer month) {
            this.month = month;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }
    }
}
