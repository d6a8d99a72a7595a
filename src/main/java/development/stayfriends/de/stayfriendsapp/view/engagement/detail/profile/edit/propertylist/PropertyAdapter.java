/*
 * Backs a single-choice list of property texts that are given as string resource ids, and marks
 * the row whose text equals the current selection. The selection is held as the resolved display
 * string rather than as a position. getView compares each row's resolved text with it. The click
 * listener replaces it with the clicked row's text and asks the list to redraw, which moves the
 * check mark. getSelectedStr hands the last chosen text back to the owner.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;

import java.util.List;

public class PropertyAdapter extends BaseAdapter {

    private Context mContext;
    private List<Integer> mPropertyResIds;
    private static LayoutInflater mInflater;
    private String mSelectedStr;

    public PropertyAdapter(Context c, List<Integer> propertyResIds, String selectedStr) {
        mContext = c;
        mPropertyResIds = propertyResIds;
        mSelectedStr = selectedStr;
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return mPropertyResIds.size();
    }

    public Object getItem(int position) {
        return mPropertyResIds.get(position);
    }

    /**
     * Uses the resource id itself as the row id, so two rows built from the same resource share an
     * id.
     */
    public long getItemId(int position) {
        return mPropertyResIds.get(position);
    }

    // Shows the property text with a check mark when it is the selected one
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled, so a reused view may still show another row's state; the steps below
        // therefore set the text, the selection and the check mark on every call.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_eng_profile_edit_property_item, null);
        }

        String propertyItemText = mContext.getString(mPropertyResIds.get(position));
        boolean selected = mSelectedStr.equals(propertyItemText);

        CheckedTextView checkedTextView = convertView.findViewById(R.id.property_item);
        checkedTextView.setText(propertyItemText);
        checkedTextView.setSelected(selected);
        // Passing null removes the drawable, which clears a check mark left over from a recycled
        // row that was selected.
        checkedTextView.setCheckMarkDrawable(selected ? ImageUtils.createCompat(mContext, R.drawable.vec_ic_eng_check) : null);

        return convertView;
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Storing the text rather than the position is what getView compares against;
            // notifyDataSetChanged redraws the visible rows so the old check disappears and the
            // new one appears.
            mSelectedStr = mContext.getString(mPropertyResIds.get(position));
            notifyDataSetChanged();
        }
    };

    public String getSelectedStr() {
        return mSelectedStr;
    }
}
