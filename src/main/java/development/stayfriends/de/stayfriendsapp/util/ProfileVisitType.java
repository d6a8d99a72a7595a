package development.stayfriends.de.stayfriendsapp.util;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * contains all kind of profile visits
 *
 */

public enum ProfileVisitType {

	/**
	 * Ids are not contiguous (4, 5, 10 and 35 to 98 are absent). A third argument of -1 means
	 * there is no female text, which isGenderSpecific relies on.
	 */
	VISIT(0, R.string.eng_visitors_profileVistitType_visit, -1),
	REVISIT(1, R.string.eng_visitors_profileVistitType_revisited, R.string.eng_visitors_profileVistitType_revisited_female),
	MESSAGE(2, R.string.eng_visitors_profileVistitType_message, R.string.eng_visitors_profileVistitType_message_female),
	SEARCH(3, R.string.eng_visitors_profileVistitType_search, -1),
	MAP(6, R.string.eng_visitors_profileVistitType_map, -1),
	SWEAPSTAKE(7, R.string.eng_visitors_profileVistitType_sweepstake, -1),
	CLASSPHOTO(8, R.string.eng_visitors_profileVistitType_classphoto, -1),
	CLASSREUNION(9, R.string.eng_visitors_profileVistitType_classreunion, -1),
	CMS(11, R.string.eng_visitors_profileVistitType_cms, -1),
	CONTACTLIST(12, R.string.eng_visitors_profileVistitType_contactlist, -1),
	CONTACTLISTNEWS(13, R.string.eng_visitors_profileVistitType_contactlistnews, R.string.eng_visitors_profileVistitType_contactlistnews_female),
	EMAIL(14, R.string.eng_visitors_profileVistitType_email, -1),
	GOOGLE(15, R.string.eng_visitors_profileVistitType_google, -1),
	CLASSLIST(16, R.string.eng_visitors_profileVistitType_classlist, -1),
	STATUSMESSAGE(17, R.string.eng_visitors_profileVistitType_statusmessage, -1),
	OWNCONTACTLIST(18, R.string.eng_visitors_profileVistitType_owncontactlist, R.string.eng_visitors_profileVistitType_owncontactlist_female),
	MYLIFEPHOTO(19, R.string.eng_visitors_profileVistitType_mylifephoto, -1),
	IPHONE(20, R.string.eng_visitors_profileVistitType_iphone, -1),
	SCHOOLINFOPAGE(21, R.string.eng_visitors_profileVistitType_schoolinfopage, R.string.eng_visitors_profileVistitType_schoolinfopage_female),
	REVISIT_FROM_MEMBERHOME(22, R.string.eng_visitors_profileVistitType_revisit_from_memberhome, R.string.eng_visitors_profileVistitType_revisit_from_memberhome_female),
	VISIT_FROM_OTHER_PROFILE_CONTACTLIST(23, R.string.eng_visitors_profileVistitType_visit_from_other_profile_contactlist, -1),
	VISIT_FROM_OTHER_PROFILE_PROPOSALBOX(24, R.string.eng_visitors_profileVistitType_visit_from_other_profile_proposalbox, -1),
	CCC_FEED(25, R.string.eng_visitors_profileVistitType_ccc_feed, -1),
	CCC_CHAT(26, R.string.eng_visitors_profileVistitType_ccc_chat, -1),
	NEWBIE_GREETING_PROPOSAL(27, R.string.eng_visitors_profileVistitType_newbe_greeting_proposal, R.string.eng_visitors_profileVistitType_newbe_greeting_proposal_female
	),
	ECARD_RECEIVER_CHOICE(28, R.string.eng_visitors_profileVistitType_ecard_receiver_choice, -1),
	MESSAGE_FORM(29, R.string.eng_visitors_profileVistitType_message_form, R.string.eng_visitors_profileVistitType_message_form_female),
	FOREIGN_MYPAGE(30, R.string.eng_visitors_profileVistitType_foreign_mypage, -1),
	WEATHER(31, R.string.eng_emptystring, -1),
	FAMILY_NETWORK(32, R.string.eng_emptystring, -1),
	GAME(33, R.string.eng_visitors_profileVistitType_game, -1),
	ASK4(34, R.string.eng_visitors_profileVistitType_ask4, -1),
	NOFOOTPRINT(99, R.string.eng_emptystring, -1);


	public int id;
	public int stringResId;
	public int stringResIdFemale;

	ProfileVisitType(int id, int stringResId, int stringResIdFemale) {
		this.id = id;
		this.stringResId = stringResId;
		this.stringResIdFemale = stringResIdFemale;
	}

	public int getId() {
		return this.id;
	}

    public int getResId() { return this.stringResId; }

    public int getResIdFemale() { return this.stringResIdFemale; }

	/* Map of all Visit Types that can be used to retrieve the enum by an id */
	private static Map<Integer, ProfileVisitType> VISIT_TYPE_ID_MAP = new HashMap<Integer, ProfileVisitType>();

	static {
		// Ids must stay unique, otherwise a later constant overwrites an earlier one in this map.
		Map<Integer, ProfileVisitType> map = new HashMap<Integer, ProfileVisitType>(
				ProfileVisitType.values().length);
		for (ProfileVisitType item : ProfileVisitType.values()) {
			map.put(item.id, item);
		}
		VISIT_TYPE_ID_MAP = Collections.unmodifiableMap(map);
	}

    /**
     * Retrieves the string resource standard assigned to this visit type
     * @return the string representation of the visit type
     */
    public String getResText() {
        // Resource ids of zero or below, such as -1, give an empty string instead of a lookup.
        return this.stringResId > 0 ? SfApplication.getAppContext().getResources().getString(this.stringResId) : "";
    }

    /**
     * Retrieves the string resource female assigned to this visit type
     * @return the string representation of the visit type
     */
    public String getFemaleResText() {
        return this.stringResIdFemale > 0 ? SfApplication.getAppContext().getResources().getString(this.stringResIdFemale) : "";
    }

    /**
     * Retrieves the enum of visit type by a given id
     * @param id the id of the visit type
     * @return the enum of visit type; {@link #EMAIL} if id not found
     */
    public static ProfileVisitType getById(int id) {
		// A linear scan. An unknown id returns EMAIL instead of throwing, so it cannot be told
		// apart from id 14.
		for (ProfileVisitType type : ProfileVisitType.values()) {
			if (type.id == id) {
				return type;
			}
		}
		return EMAIL;
	}

    /**
     * Retrieves the enum of profile visit type by a given group key
     * @param key the profile visit typy group key of the backend
     * @return the enum of visit key; {@link #EMAIL} if key not found
     */
    public static ProfileVisitType getByName(String key) {
        // Matches the constant name exactly and case-sensitively, including the SWEAPSTAKE
        // spelling. A null or unknown key returns EMAIL.
        for (ProfileVisitType type : ProfileVisitType.values()) {
            if (type.name().equals(key)) {
                return type;
            }
        }
        return EMAIL;
    }

	/**
	 * Indicates if the visit type text is formated according to gender
	 *
	 * @return true if the description text contains specific female placeholders
	 */
	public boolean isGenderSpecific() {
		return getResIdFemale() != -1;
	}

    @Override
    public String toString() {
        // Returns the numeric id, e.g. "14" for EMAIL, not the constant name. getByName therefore
        // needs name().
        return Integer.toString(id);
    }

    public boolean equals(String other) {
        // This overloads equals for String arguments and does not override Object.equals.
        // EMAIL.equals("14") is true, but an argument typed as Object still uses identity.
        return other != null && other.equals(this.toString());
    }
}
