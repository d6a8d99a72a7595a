/*
 * Holds the texts of one name row on the school page as observable fields the item layout binds
 * to. init fills all three at once, preferring the full name and formatting the years through
 * getYearRange. equals and hashCode compare those displayed strings, and getType names the row
 * layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

/**
 * One name a school had: the name (the full name where there is one), the school type and the
 * years the name was used. A year of 0 is unknown, and a till year of 0 means the name is current.
 */
public class SchoolPageSchoolNameItemViewModel extends ViewModel implements IBindableItemViewModel {

    private final ObservableField<String> mName = new ObservableField<>();
    private final ObservableField<String> mTypeName = new ObservableField<>();
    private final ObservableField<String> mDateTill = new ObservableField<>();

    /**
     * till comes before from in this parameter list, while getYearRange takes from first; callers
     * have to keep that order.
     */
    public void init(final String name, final String fullName, final String typeName, final int till, final int from, final Resources resources) {
        // A null or empty fullName falls back to name.
        mName.set(TextUtils.isEmpty(fullName) ? name : fullName);
        mTypeName.set(typeName);
        mDateTill.set(getYearRange(from, till));
    }

    /**
     * For example 1975 and 1990 give "1975 – 1990", 1990 and 0 give "1990 –", 0 and 0 give "".
     */
    private static String getYearRange(int from, int till) {
        String fromText = from > 0 ? String.valueOf(from) : "";
        String tillText = till > 0 ? String.valueOf(till) : "";
        if (fromText.isEmpty() && tillText.isEmpty()) {
            return "";
        }
        // The trim removes the dangling space when one side is missing: from 0 and till 1990 build
        // " – 1990", which becomes "– 1990".
        return (fromText + " – " + tillText).trim();
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<String> getTypeName() {
        return mTypeName;
    }

    public ObservableField<String> getDateTill() {
        return mDateTill;
    }

    /**
     * Rows that display the same three texts are equal even when built from different input, for
     * example a till of 0 and a till of -1 both show no end year.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SchoolPageSchoolNameItemViewModel that = (SchoolPageSchoolNameItemViewModel) o;
        return TextUtils.equals(mName.get(), that.mName.get())
                && TextUtils.equals(mTypeName.get(), that.mTypeName.get())
                && TextUtils.equals(mDateTill.get(), that.mDateTill.get());
    }

    @Override
    public int hashCode() {
        // Uses the same three strings as equals, with a null string counting as 0, so equal rows
        // always hash equally.
        int result = mName.get() != null ? mName.get().hashCode() : 0;
        result = 31 * result + (mTypeName.get() != null ? mTypeName.get().hashCode() : 0);
        return 31 * result + (mDateTill.get() != null ? mDateTill.get().hashCode() : 0);
    }

    @Override
    public int getType() {
        // The row's layout resource id serves as its item type.
        return R.layout.viewholder_eng_schoolpage_schoolname_item;
    }
}
