package development.stayfriends.de.stayfriendsapp.view.developer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;

import java.util.ArrayList;
import java.util.List;

public class ServerSettingsDevFragment extends Fragment {

    private static final String LOG_TAG = ServerSettingsDevFragment.class.getSimpleName();
    private static final String PROTOCOL_PREFIX = "https://www.";


    /* Members */
    private DeveloperSettingsActivity activity;

    private SettingsModel settings;

    // ***************************************
    // Fragment
    // ***************************************

    /**
     * Inflates the server selection layout and binds the server list to the parent activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dev_settings_server, container, false);

        // Getting the parent activity
        activity = (DeveloperSettingsActivity) this.getActivity();

        // load the developer settings
        settings = SfApplication.getDeveloperSettings();

        // init val extras from parent activity
        activity.serverList = (ListView) view.findViewById(R.id.serverList);

        super.onCreate(savedInstanceState);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume records this page number on the activity, so the activity knows which
        // settings page is showing.
        activity.currentSettingsPage = 3;

        // The list is rebuilt and the toast shown on every resume, not only on first creation.
        initServerSelectionList();
    }

    // ***************************************
    // UI Init
    // ***************************************

    /**
     * method to init a list of server addresses
     */
    private void initServerSelectionList() {
        List<String> normalizedSrvList = new ArrayList<>();

        for (int i = 0; i < AppProperties.testServers.length; i++) {
            normalizedSrvList.add(AppProperties.testServers[i].replace(PROTOCOL_PREFIX, ""));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, normalizedSrvList);
        activity.serverList.setAdapter(arrayAdapter);
        activity.serverList.setOnItemClickListener(onClickServerList);
        Toast.makeText(getActivity(), "Press back button to save data and continue app!", Toast.LENGTH_SHORT).show();
    }

    // ***************************************
    // Listeners
    // ***************************************

    /**
     * Click event for the item in the server list
     */
    public AdapterView.OnItemClickListener onClickServerList = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // The item is the display string with the prefix already removed, so
            // createTestServerUrl has to add it back.
            String item = (String) parent.getItemAtPosition(position);

            activity.selectedServerInfoText.setTextSize(16);

                String serverUrl = createTestServerUrl(item);
                /* override backend url */
                activity.selectedServer = serverUrl;
                // The chosen URL is stored both on the activity and as the application's target
                // host, so later requests use it.
                SfApplication.setTargetHost(serverUrl);

                // save url
                activity.saveSettings();

                /* go back to settings mask - this force to override 'old' url! */
                activity.displayFragment(new MainSettingsDevFragment(), new Bundle(), "Developer Settings");
        }
    };

    /**
     * Rebuilds a full URL from a list entry; an entry that matches none of the three cases is
     * returned unchanged. The first match wins, so an entry containing both "10.0." and "staging2"
     * is treated as a local host.
     */
    private String createTestServerUrl(String item) {
        SFLog.d(LOG_TAG, "createTestServerUrl()::item=" + item);
        String serverUrl = item;
        if (item.contains("https://www.stayfriends") || item.contains("https://www.trombi") ||
                item.equals("stayfriends") || item.equals("trombi")) {
            // case of live domain
            SFLog.d(LOG_TAG, "createTestServerUrl()::live domain");
            serverUrl = PROTOCOL_PREFIX + (SfApplication.getSiteId() == 3 ? "trombi" : "stayfriends");
        } else if (item.contains("10.0.")) {
            // case of local host
            SFLog.d(LOG_TAG, "createTestServerUrl()::local hosts");
            if (!item.contains("http://")) {
                serverUrl = "http://" + item;
            } else {
                serverUrl = item;
            }
        } else if (item.matches(".*staging[1-6].*")){
            SFLog.d(LOG_TAG, "createTestServerUrl()::detect staging[1-6]");
            if (!item.contains(PROTOCOL_PREFIX)) {
                String prfx = SfApplication.getSiteId() == 3
                        ? "trombi-"
                        : "stayfriends-";
                serverUrl = PROTOCOL_PREFIX + prfx + item;
            } else {
                serverUrl = item;
            }
        }
        SFLog.d(LOG_TAG, "createTestServerUrl()::serverUrl=" + serverUrl);
        return serverUrl;
    }
}
