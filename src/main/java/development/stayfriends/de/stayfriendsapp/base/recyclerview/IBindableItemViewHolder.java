/*
 * Lets adapter code reach the data binding a view holder was created with.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import androidx.databinding.ViewDataBinding;

public interface IBindableItemViewHolder {
    ViewDataBinding getBinding();
}
