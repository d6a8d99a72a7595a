package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

/**
 * Size and background for one divider row. A size of DIVIDER_MATCH_PARENT (0) is turned into
 * MATCH_PARENT by the view holder, so a divider of literally zero pixels cannot be expressed.
 */
public class DividerItemDataModel {

    public static final int DIVIDER_MATCH_PARENT = 0;

    private int dividerHeight;
    private int dividerWidth;
    private int dividerColor;
    private Drawable dividerDrawable;



    public DividerItemDataModel() {

        // Both a color and a drawable are set here. The view holder applies the drawable first, so
        // the color is only used if the drawable is later set to null.
        this.dividerColor = ContextCompat.getColor(SfApplication.getAppContext(), R.color.grey_light);
        this.dividerDrawable = ContextCompat.getDrawable(SfApplication.getAppContext(), R.color.grey_light);

        this.dividerHeight = DIVIDER_MATCH_PARENT;
        this.dividerWidth = DIVIDER_MATCH_PARENT;
    }

    /**
     * Color-only model. The drawable is null, so the view holder falls back to the color; a color
     * of 0 leaves the view's background unchanged.
     */
    public DividerItemDataModel(int dividerHeight, int dividerWidth, int dividerColor) {
        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
        this.dividerColor = dividerColor;
        this.dividerDrawable = null;
    }
    /**
     * Drawable-only model. The color is 0, so only the drawable is applied.
     */
    public DividerItemDataModel(int dividerHeight, int dividerWidth, Drawable dividerDrawable) {
        this.dividerHeight = dividerHeight;
        this.dividerWidth = dividerWidth;
        this.dividerColor = 0;
        this.dividerDrawable = dividerDrawable;
    }


    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public Drawable getDividerDrawable() {
        return dividerDrawable;
    }

    public void setDividerDrawable(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    /**
     * Builder of {@link DividerItemDataModel}.
     * Using the builder is highly recommended to reduce the risk of errors.
     */
    public static class DividerItemBuilder {

        private int dividerHeight;
        private int dividerWidth;
        private int dividerColor;
        private Drawable dividerDrawable;
        private Context context;


        /**
         * These defaults match the no-argument model constructor: grey_light background and
         * MATCH_PARENT in both directions.
         */
        public DividerItemBuilder(Context context) {
            this.context = context;

            this.dividerColor = ContextCompat.getColor(SfApplication.getAppContext(), R.color.grey_light);
            this.dividerDrawable = ContextCompat.getDrawable(SfApplication.getAppContext(), R.color.grey_light);

            this.dividerHeight = DIVIDER_MATCH_PARENT;
            this.dividerWidth = DIVIDER_MATCH_PARENT;
        }

        /**
         * Adds a divider height to the new model.
         *
         * @param dividerHeight The divider height.
         * @return This builder.
         */
        public DividerItemBuilder setHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        /**
         * Adds a divider width to the new model.
         *
         * @param dividerWidth The divider width.
         * @return This builder.
         */
        public DividerItemBuilder setWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        /**
         * Adds a divider height (given as ressource dimension) to the new model.
         *
         * @param dividerHeightRes The divider height dimension ressource.
         * @return This builder.
         */
        public DividerItemBuilder setHeightRes(@DimenRes int dividerHeightRes) {
            // getDimension returns pixels for the current density, rounded here to the nearest
            // int; e.g. 1.5dp at density 2.0 gives 3px. A dimension that rounds to 0 is later read
            // as MATCH_PARENT.
            this.dividerHeight = Math.round(SfApplication.getAppContext().getResources().getDimension(dividerHeightRes));
            return this;
        }


        /**
         * Adds a divider width (given as ressource dimension) to the new model.
         *
         * @param dividerWidthRes The divider width dimension ressource.
         * @return This builder.
         */
        public DividerItemBuilder setWidthRes(@DimenRes int dividerWidthRes) {
            this.dividerWidth = Math.round(SfApplication.getAppContext().getResources().getDimension(dividerWidthRes));
            return this;
        }


        /**
         * Adds a divider color to the new model.
         *
         * @param dividerColor The divider color.
         * @return This builder.
         */
        public DividerItemBuilder setBackgroundColor(int dividerColor) {
            this.dividerColor = dividerColor;
            this.dividerDrawable = null;
            return this;
        }

        /**
         * Adds a divider color (given as color ressource) to the new model.
         *
         * @param colorRes The divider color ressource.
         * @return This builder.
         */
        public DividerItemBuilder setBackgroundColorRes(@ColorRes int colorRes) {
            this.dividerColor = ContextCompat.getColor(SfApplication.getAppContext(), colorRes);
            this.dividerDrawable = null;
            return this;
        }


        /**
         * Adds a divider drawable to the new model.
         *
         * @param dividerDrawable The divider drawable.
         * @return This builder.
         */
        public DividerItemBuilder setBackgroundDrawable(Drawable dividerDrawable) {
            this.dividerDrawable = dividerDrawable;
            return this;
        }



        /**
         * Use this methode to create a new {@link DividerItemModel} with {@link #dividerHeight},
         * {@link #dividerWidth} and {@link #dividerColor}
         *
         * @param modelID A unique identifier for this {@link DividerItemModel}
         * @return the new model ({@link DividerItemModel}) to add to the collection using appendAll or appendSingle.
         */
        public DividerItemModel buildDivider(long modelID) {
            DividerItemModel processorItemModel = new DividerItemModel();
            // A non-null drawable takes precedence, and the model is then built without the color
            // (stored as 0). The model therefore carries only one of the two backgrounds.
            processorItemModel.setData((this.dividerDrawable != null) ?
                    new DividerItemDataModel(this.dividerHeight, this.dividerWidth, this.dividerDrawable) :
                    new DividerItemDataModel(this.dividerHeight, this.dividerWidth, this.dividerColor));
            processorItemModel.setModelID(modelID);
            return processorItemModel;
        }

        /**
         * Use this methode to create a new {@link DividerItemModel} with {@link #dividerHeight},
         * {@link #dividerWidth} and {@link #dividerColor}
         *
         * @return the new model ({@link DividerItemModel}) to add to the collection using appendAll or appendSingle.
         */
        public DividerItemModel buildDivider() {
            // Math.random() is in [0,1), so after rounding the offset is 0..9234 and the ID lies
            // in 123543345..123552579. Use buildDivider(long) to choose the ID yourself.
            long generatedId = Math.round(Math.random() * 9234) + 123543345;
            return buildDivider(generatedId);
        }
    }
}
