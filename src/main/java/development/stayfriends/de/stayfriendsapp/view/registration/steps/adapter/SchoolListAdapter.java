/*
 * Feeds a RecyclerView a list of schools, one row per school showing its name and a "type - city"
 * line, and colors the parts of both texts that match the current search term. Callers edit the
 * list in place through the add, remove and change methods, each sending the matching single-item
 * notification, or replace it whole through updateData. setSearchTerm only stores the term, so new
 * highlights appear only when rows are bound again.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.steps.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.ViewHolder> {
    List<SchoolModel> schoolArray;

    private String searchTerm;

    Context mContext;
    public SchoolListAdapter(Context context) {
        this.mContext = context;
        this.schoolArray = new ArrayList<>();
        this.searchTerm = "";
    }

    public void addItem(SchoolModel school) {
        schoolArray.add(school);
        notifyItemInserted(schoolArray.indexOf(school));
    }

    public void addItem(int index, SchoolModel schoolModel) {
        schoolArray.add(index, schoolModel);
        notifyItemInserted(index);
    }

    public SchoolModel getItem(int index) {
        return schoolArray.get(index);
    }

    public void removeItem(SchoolModel school) {
        // A school not in the list gives index -1, which List.remove rejects with an exception.
        removeItem(schoolArray.indexOf((school)));
    }

    public void removeItem(int index) {
        schoolArray.remove(index);
        notifyItemRemoved(index);
    }

    public void changeItem(int index, SchoolModel schoolModel) {
        schoolArray.set(index, schoolModel);
        notifyItemChanged(index);
    }

    public void updateData(List<SchoolModel> schoolModelData) {
        // The given list is kept, not copied, so later outside changes to it reach the adapter
        // without any notification; a null list makes getItemCount report 0.
        this.schoolArray = schoolModelData;
        notifyDataSetChanged();
    }

    public List<SchoolModel> getData() { return schoolArray; }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public SchoolListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_reg_school_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SchoolListAdapter.ViewHolder holder, final int position) {
        String name = schoolArray.get(position).getName();
        String city = schoolArray.get(position).getCity();
        String schoolType = schoolArray.get(position).getSchoolType();

        highlightTextView(holder.nameTextView, name);
        highlightTextView(holder.descriptionTextView, schoolType + " - " + city);
    }

    @Override
    public int getItemCount() {
        return schoolArray == null ? 0 : schoolArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView descriptionTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.title);
            descriptionTextView = itemView.findViewById(R.id.school_description);
        }
    }

    // Colors every case-insensitive occurrence of each '+'-separated search term
    private void highlightTextView(TextView view, String fullText) {
        // Trimming here keeps the highlight indices aligned with the text actually shown.
        fullText = fullText.trim();
        // Searching a lowercased copy makes matching ignore case while the original casing is
        // displayed.
        String fullTextSmall = fullText.toLowerCase();

        // SPANNABLE makes getText return a Spannable, which is what allows the cast below and the
        // attached color spans.
        view.setText( fullText, TextView.BufferType.SPANNABLE );
        Spannable textToSpan = (Spannable)view.getText();

        String searchTerm = this.searchTerm.trim();
        searchTerm = searchTerm.toLowerCase();

        // A term such as "berlin+gym" becomes "berlin" and "gym", and each piece is highlighted on
        // its own.
        String[] searchTerms = searchTerm.split("\\+");

        for(String oneTerm : searchTerms) {
            // Empty pieces, from "a++b" or an empty term, are skipped because an empty string
            // would match at every position.
            if (oneTerm.isEmpty()) continue;

            int startIndex = -1;
            // Resuming one character after the last hit also finds overlapping matches, so "aa" in
            // "aaa" is colored at 0 and at 1.
            while ( ( startIndex = fullTextSmall.indexOf( oneTerm, startIndex + 1 ) ) != -1 ) {
                // A new span is created for each hit because setting the same span object again
                // would move it instead of adding a second range.
                textToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.sf_orange)), startIndex, startIndex + oneTerm.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
    }
}
