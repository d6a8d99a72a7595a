/*
 * Assembles one profile section as a flat row list, with header rows at the front, footer rows at
 * the end and content placed between them. Content lands just before the footer if one was added,
 * and at the end otherwise. build hands out the builder's own list, not a copy.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileSectionBuilder {

	private static final String LOG_TAG = "ProfileSectionBuilder";
	private List<RecyclerItemModel> mItems = new ArrayList<>();
	private boolean hasFooter = false;
	private boolean hasHeader = false;

	public static ProfileSectionBuilder newProfileSectionHelper() {
		return new ProfileSectionBuilder();
	}


	private ProfileSectionBuilder() {
	}

	public ProfileSectionBuilder addSectionHeader(Integer[] data, long sectionID) {
		ProfileSectionHeaderModel header = new ProfileSectionHeaderModel();
		header.setData(data);
		header.setModelID(sectionID);
		hasHeader = true;

		// Index 0 keeps the header first even if content was added earlier; a second header goes
		// in front of the first.
		mItems.add(0, header);
		return this;
	}

	public ProfileSectionBuilder addSectionHeader(RecyclerItemModel header) {
		mItems.add(0, header);
		hasHeader = true;
		return this;
	}

	public ProfileSectionBuilder addSectionFooter(RecyclerItemModel footer) {
		mItems.add(mItems.size(), footer);
		hasFooter = true;
		return this;
	}

	public ProfileSectionBuilder setSectionContent(List<RecyclerItemModel> items) {
		int insertionIndex;

		if (hasFooter) {
			// With header H and footer F already in place the list is [H, F], so items a and b go
			// in at index 1, giving [H, a, b, F].
			insertionIndex = mItems.size() - 1;
		} else {
			insertionIndex = mItems.size();
		}
		mItems.addAll(insertionIndex, items);
		return this;
	}

	public List<RecyclerItemModel> build() {
		return mItems;
	}
}
