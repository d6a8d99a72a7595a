/*
 * Reads and writes SchoolModel's package-private id field directly, without its accessors.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

public final class SchoolModel_Helper {
	public static final int getId(SchoolModel model) {
		return model.id;
	}

	public static final void setId(SchoolModel model, int id) {
		model.id = id;
	}
}
