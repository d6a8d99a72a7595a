/*
 * Binds a school page header card to a SchoolMainDataItemViewModel: name, school type and city go
 * into three text views, and four included layouts each receive a nested view model. Setting the
 * view model, or a change in one of its ObservableFields, sets a bit in a shared dirty mask under
 * the object lock and schedules a rebind. executeBindings then snapshots and clears that mask,
 * re-registers listeners on the fields it reads and updates only the views whose bits were set. An
 * included section, plus the divider next to it where there is one, is shown only while its nested
 * view model is non-null and set to GONE otherwise. The four child bindings share this binding's
 * lifecycle owner, invalidation and pending check, and are flushed at the end of each pass.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.AffiliationButtonItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolMainDataItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel;

/**
 * The unchecked warnings come from onFieldChange, which casts its Object argument to parameterised
 * ObservableField types.
 */
@SuppressWarnings("unchecked")
public class SchoolPageHeaderItemBindingImpl extends SchoolPageHeaderItemBinding {

    /**
     * Describes four included layouts, all nested inside the view at binding index 1 (the
     * container), so that mapBindings can turn them into child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 13 is the size of the bindings array: slot 0 is the root card, slots 1 to 6 are tagged
        // views, 7 to 10 are the includes and 11 and 12 are the id-only dividers.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The layout names, binding indices 7 to 10 and layout resources are matched by position,
        // so all three arrays must keep the same order.
        sIncludes.setIncludes(1, new String[]{"viewholder_eng_schoolpage_affiliation_time_item",
                        "viewholder_eng_schoolpage_affiliationbutton_item", "viewholder_eng_schoolpage_photo_item", "viewholder_eng_schoolpage_graduation_class_item"},
                new int[]{7, 8, 9, 10},
                new int[]{R.layout.viewholder_eng_schoolpage_affiliation_time_item, R.layout.viewholder_eng_schoolpage_affiliationbutton_item,
                        R.layout.viewholder_eng_schoolpage_photo_item, R.layout.viewholder_eng_schoolpage_graduation_class_item});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that carry an id but no binding expression to their slots in the bindings
        // array, so they can be exposed as fields without ever being updated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.dividerBottom, 12);
    }

    /**
     * The root CardView at slot 0; it is only stored and untagged, and no expression writes to it.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public SchoolPageHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SchoolPageHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 in onFieldChange. Each
        // argument's array index must agree with the slot numbers in sIncludes and sViewsWithIds,
        // for example affiliationTime at 7 and dividerBottom at 12.
        super(bindingComponent, root, 11, (SchoolPageAffiliationButtonItemViewHolderBinding) bindings[8], (SchoolPageAffiliationTimeItemViewHolderBinding) bindings[7],
                (TextView) bindings[4], (ConstraintLayout) bindings[1], (View) bindings[11], (View) bindings[5], (View) bindings[6], (View) bindings[12],
                (SchoolPageGraduationClassItemHolderBinding) bindings[10], (TextView) bindings[2], (SchoolPagePhotoItemViewHolderBinding) bindings[9], (TextView) bindings[3]);
        // Marks each included binding as contained in this one, so that a rebind one of them
        // requests is scheduled through this binding.
        setContainedBinding(this.affiliationButton);
        setContainedBinding(this.affiliationTime);
        // Clears the tag that mapBindings used to find each bound view, now that the view is held
        // in its field.
        this.city.setTag(null);
        this.container.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        setContainedBinding(this.graduationClass);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setContainedBinding(this.photos);
        this.schoolTyp.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full pass, so every text and visibility is set once even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is included in every mask that executeBindings tests, so the next pass
            // recomputes every field and view.
            mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated too, because its own dirty state is separate from this mask.
        affiliationTime.invalidateAll();
        affiliationButton.invalidateAll();
        photos.invalidateAll();
        graduationClass.invalidateAll();
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first and then each child in turn, returning at the
            // first one that still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (affiliationTime.hasPendingBindings()) {
            return true;
        }
        if (affiliationButton.hasPendingBindings()) {
            return true;
        }
        if (photos.hasPendingBindings()) {
            return true;
        }
        if (graduationClass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 118 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (118 == variableId) {
            setViewModel((SchoolMainDataItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SchoolMainDataItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is part of every per-field mask in executeBindings, so a new view model
            // refreshes all three texts and all four includes, and swaps every listener over to
            // the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the view model property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Passing the same owner to each child keeps lifecycle-aware data in the included layouts
     * observed for as long as this binding's data.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        affiliationTime.setLifecycleOwner(lifecycleOwner);
        affiliationButton.setLifecycleOwner(lifecycleOwner);
        photos.setLifecycleOwner(lifecycleOwner);
        graduationClass.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the handlers map slots 0 to 10 to
        // bits 0x1 to 0x400 in the same order. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangePhotos((SchoolPagePhotoItemViewHolderBinding) object, fieldId);
            case 1:
                return onChangeViewModelGetSchoolTyp((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeAffiliationTime((SchoolPageAffiliationTimeItemViewHolderBinding) object, fieldId);
            case 3:
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelGetPhotoViewModel((ObservableField<SchoolPagePhotoItemViewModel>) object, fieldId);
            case 5:
                return onChangeAffiliationButton((SchoolPageAffiliationButtonItemViewHolderBinding) object, fieldId);
            case 6:
                return onChangeGraduationClass((SchoolPageGraduationClassItemHolderBinding) object, fieldId);
            case 7:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelGetTimeViewModel((ObservableField<SchoolPageAffiliationTimeItemViewModel>) object, fieldId);
            case 9:
                return onChangeViewModelGetAffiliationButtonViewModel((ObservableField<AffiliationButtonItemViewModel>) object, fieldId);
            case 10:
                return onChangeViewModelGetGraduationClassesViewModel((ObservableField<SchoolPageGraduationClassItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Like each handler below, this reacts only when fieldId is 0, sets its one bit and returns
     * true so that a rebind follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangePhotos(@Nullable SchoolPagePhotoItemViewHolderBinding Photos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetSchoolTyp(ObservableField<String> ViewModelGetSchoolTyp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAffiliationTime(@Nullable SchoolPageAffiliationTimeItemViewHolderBinding AffiliationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetPhotoViewModel(ObservableField<SchoolPagePhotoItemViewModel> ViewModelGetPhotoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAffiliationButton(@Nullable SchoolPageAffiliationButtonItemViewHolderBinding AffiliationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGraduationClass(@Nullable SchoolPageGraduationClassItemHolderBinding GraduationClass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetTimeViewModel(ObservableField<SchoolPageAffiliationTimeItemViewModel> ViewModelGetTimeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetAffiliationButtonViewModel(ObservableField<AffiliationButtonItemViewModel> ViewModelGetAffiliationButtonViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetGraduationClassesViewModel(ObservableField<SchoolPageGraduationClassItemViewModel> ViewModelGetGraduationClassesViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every field stays null below, so the texts are cleared and every
        // include section is set to GONE.
        SchoolMainDataItemViewModel viewModel = mViewModel;
        String ViewModelGetSchoolTypGet = null;
        // These ints start at 0, which equals View.VISIBLE, so each view is written only under the
        // same mask that computed its value; otherwise a view could be shown with a default value.
        int ViewModelGetPhotoViewModelViewVISIBLEViewGONE = 0;
        SchoolPagePhotoItemViewModel ViewModelGetPhotoViewModelGet = null;
        String ViewModelCityGet = null;
        SchoolPageAffiliationTimeItemViewModel ViewModelGetTimeViewModelGet = null;
        SchoolPageGraduationClassItemViewModel ViewModelGetGraduationClassesViewModelGet = null;
        AffiliationButtonItemViewModel ViewModelGetAffiliationButtonViewModelGet = null;
        ObservableField<String> ViewModelCity = null;
        int ViewModelGetTimeViewModelViewVISIBLEViewGONE = 0;
        ObservableField<SchoolPageAffiliationTimeItemViewModel> ViewModelGetTimeViewModel = null;
        int ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONE = 0;
        int ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONE = 0;
        String ViewModelNameGet = null;
        ObservableField<String> ViewModelGetSchoolTyp = null;
        ObservableField<String> ViewModelName = null;
        ObservableField<SchoolPagePhotoItemViewModel> ViewModelGetPhotoViewModel = null;
        ObservableField<AffiliationButtonItemViewModel> ViewModelGetAffiliationButtonViewModel = null;
        ObservableField<SchoolPageGraduationClassItemViewModel> ViewModelGetGraduationClassesViewModel = null;

        // 0x1f9a covers the invalidate bit, the view model bit and the seven field bits. The
        // child-binding bits 0x1, 0x4, 0x20 and 0x40 are left out, so on their own they skip all
        // reads here.
        if ((dirtyFlags & 0x1f9aL) != 0) {


            // Each section's mask is 0x1800 (invalidate or new view model) plus that field's own
            // bit; for school type this is 0x2, giving 0x1802.
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    ViewModelGetSchoolTyp = viewModel.getSchoolTyp();
                }
                // Moves slot 1's listener onto the field just read; when it is null, the old
                // listener is removed and no new one is added.
                updateRegistration(1, ViewModelGetSchoolTyp);

                if (ViewModelGetSchoolTyp != null) {
                    ViewModelGetSchoolTypGet = ViewModelGetSchoolTyp.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    ViewModelCity = viewModel.getCity();
                }
                updateRegistration(3, ViewModelCity);

                if (ViewModelCity != null) {
                    ViewModelCityGet = ViewModelCity.get();
                }
            }
            // Example: after setViewModel with a model whose photo field holds null, 0x800 &
            // 0x1810 is non-zero, the value read is null, and both divider2 and the photos section
            // become GONE while photos receives a null view model.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    ViewModelGetPhotoViewModel = viewModel.getPhotoViewModel();
                }
                updateRegistration(4, ViewModelGetPhotoViewModel);

                if (ViewModelGetPhotoViewModel != null) {
                    ViewModelGetPhotoViewModelGet = ViewModelGetPhotoViewModel.get();
                }


                boolean ViewModelGetPhotoViewModelViewVISIBLEViewGONEJavaLangObjectNull = (ViewModelGetPhotoViewModelGet) != (null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (ViewModelGetPhotoViewModelViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // The same visibility is applied below to the photos root and to divider2.
                ViewModelGetPhotoViewModelViewVISIBLEViewGONE = (ViewModelGetPhotoViewModelViewVISIBLEViewGONEJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    ViewModelName = viewModel.getName();
                }
                updateRegistration(7, ViewModelName);

                if (ViewModelName != null) {
                    ViewModelNameGet = ViewModelName.get();
                }
            }
            // The time section is gated on 0x100, and its visibility follows whether the nested
            // time view model is null.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    ViewModelGetTimeViewModel = viewModel.getTimeViewModel();
                }
                updateRegistration(8, ViewModelGetTimeViewModel);
                if (ViewModelGetTimeViewModel != null) {
                    ViewModelGetTimeViewModelGet = ViewModelGetTimeViewModel.get();
                }

                boolean ViewModelGetTimeViewModelViewVISIBLEViewGONEJavaLangObjectNull = (ViewModelGetTimeViewModelGet) != (null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (ViewModelGetTimeViewModelViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                ViewModelGetTimeViewModelViewVISIBLEViewGONE = (ViewModelGetTimeViewModelViewVISIBLEViewGONEJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    ViewModelGetAffiliationButtonViewModel = viewModel.getAffiliationButtonViewModel();
                }
                updateRegistration(9, ViewModelGetAffiliationButtonViewModel);

                if (ViewModelGetAffiliationButtonViewModel != null) {
                    ViewModelGetAffiliationButtonViewModelGet = ViewModelGetAffiliationButtonViewModel.get();
                }


                boolean ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONEJavaLangObjectNull = (ViewModelGetAffiliationButtonViewModelGet) != (null);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONE = (ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONEJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    ViewModelGetGraduationClassesViewModel = viewModel.getGraduationClassesViewModel();
                }
                updateRegistration(10, ViewModelGetGraduationClassesViewModel);
                if (ViewModelGetGraduationClassesViewModel != null) {
                    ViewModelGetGraduationClassesViewModelGet = ViewModelGetGraduationClassesViewModel.get();
                }

                boolean ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONEJavaLangObjectNull = (ViewModelGetGraduationClassesViewModelGet) != (null);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // Applied below to both the graduation class root and divider3.
                ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONE = (ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONEJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);

            }


        }
        // Each include receives its visibility and then its nested view model, under the same mask
        // that computed both.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.affiliationButton.getRoot().setVisibility(ViewModelGetAffiliationButtonViewModelViewVISIBLEViewGONE);
            this.affiliationButton.setViewModel(ViewModelGetAffiliationButtonViewModelGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.affiliationTime.getRoot().setVisibility(ViewModelGetTimeViewModelViewVISIBLEViewGONE);
            this.affiliationTime.setViewModel(ViewModelGetTimeViewModelGet);
        }
        // Text views are updated through TextViewBindingAdapter.setText rather than by calling
        // setText on the view directly.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.city, ViewModelCityGet);
        }
        // divider2 and the photos root share one visibility value, so the divider above that
        // section is hidden together with it.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.divider2.setVisibility(ViewModelGetPhotoViewModelViewVISIBLEViewGONE);
            this.photos.getRoot().setVisibility(ViewModelGetPhotoViewModelViewVISIBLEViewGONE);
            this.photos.setViewModel(ViewModelGetPhotoViewModelGet);
        }
        // Same pairing for the graduation class section and divider3.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.divider3.setVisibility(ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONE);
            this.graduationClass.getRoot().setVisibility(ViewModelGetGraduationClassesViewModelViewVISIBLEViewGONE);
            this.graduationClass.setViewModel(ViewModelGetGraduationClassesViewModelGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.name, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.schoolTyp, ViewModelGetSchoolTypGet);
        }
        // Runs any pending work in the children during this pass, after they have received their
        // new view models above, so nested sections update along with the header.
        executeBindingsOn(affiliationTime);
        executeBindingsOn(affiliationButton);
        executeBindingsOn(photos);
        executeBindingsOn(graduationClass);
    }
}
