/*
 * Stores a list of strings in one database column as a comma-separated string and rebuilds the
 * list on read, through the DBFlow getDBValue and getModelValue pair.
 */
package development.stayfriends.de.stayfriendsapp.persistence.converter;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.util.Arrays;
import java.util.List;

@com.raizlabs.android.dbflow.annotation.TypeConverter
public class ListConverter extends TypeConverter<String, List<String>> {
    @Override
    public String getDBValue(List<String> model) {
        if (ListUtils.isNotEmpty(model)) {
            // For ["x", "y"], toString gives "[x, y]", which becomes "[x,y]" here and "x,y" after
            // the brackets are cut.
            String modelString = model.toString().replace(" ", "");//remove whitespaces
            return modelString.substring(1, modelString.length() - 1);// remove the surrounding brackets
        } else {
            return null;
        }

    }

    @Override
    public List<String> getModelValue(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                // "x,y" splits back into ["x", "y"]; a value of only commas gives an empty array,
                // so null is returned.
                String[] split = data.split(",");
                if (split.length > 0) {
                    return Arrays.asList(split);
                }
            }
        } catch (Exception e) {
            // ignored, null will be returned
        }
        return null;
    }
}
