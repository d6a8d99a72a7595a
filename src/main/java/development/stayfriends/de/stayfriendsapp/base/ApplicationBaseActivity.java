/*
 * Base activity that gives subclasses two shared slots, one for a profile model and one for user
 * data, both null until assigned.
 */
package development.stayfriends.de.stayfriendsapp.base;

import androidx.appcompat.app.AppCompatActivity;

import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;

public class ApplicationBaseActivity extends AppCompatActivity {

    protected ProfileModel myProfile;
    protected UserdataModel userData;
}
