/*
 * A list row that shows a single line of text with the viewholder_album_text_differ layout. The
 * text is set once in the constructor, and equals and hashCode compare only that text, so two rows
 * with the same text count as the same.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import androidx.databinding.ObservableField;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

public class AlbumGridItemTextDifferViewModel implements IBindableItemViewModel
{
    //======================================  MVVM  =============================================

    // text of the differ item
    private final ObservableField<String> mText = new ObservableField<>();

    //=====================================  Logic  =============================================

    public AlbumGridItemTextDifferViewModel(String text) {
        mText.set(text);
    }

    //======================================  bind  =============================================
    // ANMERKUNG: get is the only method needed here, since it's only uses with observable field's

    public ObservableField<String> getText() {
        return mText;
    }

    //================================  RecyclerView  ===========================================

    // get type
    @Override
    public int getType() {
        // The type is always this layout id, whatever the text.
        return R.layout.viewholder_album_text_differ;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlbumGridItemTextDifferViewModel that = (AlbumGridItemTextDifferViewModel) o;
        // Two rows with the same text are equal, and two rows whose text is null are equal as
        // well.
        return mText.get() != null ? (mText.get().equals(that.mText.get())) : (that.mText == null || that.mText.get() == null);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal texts give equal hashes, and a null text hashes to 0.
        return mText.get() != null ? mText.get().hashCode() : 0;
    }
}
