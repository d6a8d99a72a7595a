/*
 * Drives the chat screens end to end through the App helper against the local backend server. Each
 * test logs in and moves through the app by clicks, then polls with waitUntil until both the
 * screen and the server's JSON snapshot show the expected effect. Helpers at the bottom find list
 * rows by scrolling, tap views by their visible text, find the image picker dialog and the intents
 * sent outside the app, and read a conversation's messages from BackendServer.snapshot(). A
 * conversation id is the sum of its two member ids, so 1001 and 1002 share 2003, and 1001 and 1004
 * share 2005.
 */
package development.stayfriends.de.stayfriendsapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.databinding.MessageItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.databinding.OwnChatItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.util.Security;

/** The inbox, the chat with a contact and the ways into a chat. Anna (1001) and Bernd (1002) share conversation 2003. */
@RunWith(AppTestRunner.class)
public class ChatTest {

    /**
     * The sum 1001 + 1002, the same rule memberWrites uses to build a conversation path.
     */
    private static final long ANNA_BERND = 2003;

    @Test
    public void inboxListsTheConversationsAndOpensOne() throws Exception {
        // Gold is granted before the app logs in, so the first inbox load already sees member 1008
        // as gold.
        BackendServer.grantGold(1008);
        App app = App.loggedIn();
        // Posts from 1008 to 1001 into conversation 2009 (1008 + 1001) over plain HTTP, outside
        // the app, so the inbox has to pick the message up from the server.
        memberWrites("dieter@example.org", "Dieter1976", 1008, 1001, "Alles Gute!");
        app.click(R.id.chat);
        // Each row call waits until its text is on a laid-out row, scrolling as needed, before the
        // row's data binding is read.
        MessageItemViewHolderBinding dieter = DataBindingUtil.getBinding(row(app, R.id.rvChats, "Dieter Huber").itemView);
        RecyclerView.ViewHolder row = row(app, R.id.rvChats, "Bernd Meier");
        MessageItemViewHolderBinding bernd = DataBindingUtil.getBinding(row.itemView);
        assertEquals("Kommst du zum Klassentreffen?", bernd.message.getText().toString());
        assertEquals("Alles Gute!", dieter.message.getText().toString());
        // Anna is not gold: Bernd's last message shows blurred, the gold member Dieter's does not
        assertTrue(bernd.message.getPaint().getMaskFilter() != null);
        assertTrue(dieter.message.getPaint().getMaskFilter() == null);
        // The seeded conversation with 1002 holds exactly one unread message for the user.
        assertEquals("1", bernd.badgeUnread.getText().toString());
        assertFalse(bernd.date.getText().toString().isEmpty());
        assertTrue(bernd.badgeOnline.isShown());
        // the first child after the picture is the gold badge: Dieter is a gold member, Bernd is not
        assertTrue(((ViewGroup) dieter.getRoot()).getChildAt(1).isShown());
        assertFalse(((ViewGroup) bernd.getRoot()).getChildAt(1).isShown());

        row.itemView.performClick();
        // Waits for both the chat destination and the loaded message text, since either could hold
        // before the other.
        app.waitUntil(() -> app.texts().contains("Kommst du zum Klassentreffen?") && destination(app) == R.id.chatFragment);
        assertEquals(app.activity().getString(R.string.eng_chat_toolbar_title, "Bernd"), text(app, R.id.title));
    }

    @Test
    public void aNewChatStartsThroughSearch() {
        App app = App.loggedIn();
        app.click(R.id.chat);
        // The inbox must have loaded before the toolbar's write action is invoked; the menu item
        // is run directly rather than tapped.
        app.waitUntil(() -> app.texts().contains("Bernd Meier"));
        ((Toolbar) app.view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_write_message, 0);
        app.waitUntil(() -> find(app.activity().getWindow().getDecorView(), SearchView.class) != null);
        // The second argument submits the query, so the search runs without a key event.
        find(app.activity().getWindow().getDecorView(), SearchView.class).setQuery("Carla", true);
        tapText(app, "Carla Weber");
        app.waitUntil(() -> destination(app) == R.id.chatFragment);

        send(app, "Hallo Carla!");
        // Conversation 2005 is 1001 + 1004; the new chat is shown to exist by the message reaching
        // the server, not just the screen.
        app.waitUntil(() -> contents(serverMessages(1001 + 1004)).contains("Hallo Carla!"));
    }

    @Test
    public void aChatIsReadAndOwnMessagesAreSentAndDeleted() {
        BackendServer.grantGold(1001); // a gold member reads every message
        App app = openChatWithBernd();
        assertFalse(blurred(app, "Kommst du zum Klassentreffen?"));
        // Opening the chat leads to the received message being marked read; the server copy's
        // status field is polled until it says READ.
        app.waitUntil(() -> "READ".equals(serverMessage(ANNA_BERND, "Kommst du zum Klassentreffen?").get("status").getAsString()));

        send(app, "Ja, ich komme!");
        // Sending is asynchronous, so the test waits until both the server copy and the on-screen
        // text are present.
        app.waitUntil(() -> serverMessage(ANNA_BERND, "Ja, ich komme!") != null && app.texts().contains("Ja, ich komme!"));

        OwnChatItemViewHolderBinding own = DataBindingUtil.getBinding(row(app, R.id.rvChats, "Hallo Bernd! Ja, seit dem Abitur.").itemView);
        // Removes the seeded own message through its row's remove button; the check below confirms
        // the message just sent is still there, so only the tapped message was removed.
        own.btnRemoveMessage.performClick();
        app.waitUntil(() -> serverMessage(ANNA_BERND, "Hallo Bernd! Ja, seit dem Abitur.") == null);
        assertFalse(app.texts().contains("Hallo Bernd! Ja, seit dem Abitur."));
        assertNotNull(serverMessage(ANNA_BERND, "Ja, ich komme!"));
    }

    @Test
    public void aPickedImageIsSentAsAMessage() throws Exception {
        App app = openChatWithBernd();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click(R.id.chatBtnImagePicker);

        // the picker's gallery tile hands over to the gallery app, which returns the picked picture
        app.waitUntil(() -> picker(app) != null && picker(app).getDialog() != null);
        RecyclerView tiles = picker(app).getDialog().findViewById(development.stayfriends.de.sfimagepicker.R.id.rc_gallery);
        // If the tile at position 1 is not laid out, findViewHolderForAdapterPosition returns null
        // and the test fails here.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The tap starts an activity outside the app; App.outsideIntents records it, and the
        // newest ACTION_PICK intent is the one answered below.
        app.waitUntil(() -> lastOutsideIntent(app, Intent.ACTION_PICK) != null);
        // A real 64x48 JPEG is written to the cache directory, so the returned file URI points at
        // an image that can be decoded.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "klassenfoto.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK to the activity, with the file's URI as data, in answer to that pick
        // intent.
        shadowOf(app.activity()).receiveResult(lastOutsideIntent(app, Intent.ACTION_PICK), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        // the preview strip shows the picture, with a spinner until it is compressed for the upload
        RecyclerView preview = app.view(R.id.rvImagePreview);
        // One preview child and no visible ProgressWheel means compression has finished; the
        // message is only sent after that.
        app.waitUntil(() -> preview.isShown() && preview.getChildCount() == 1 && find(preview, ProgressWheel.class) == null);
        send(app, "Unser Klassenfoto");
        // The message counts as sent with its picture only once the server copy carries an imageId
        // field.
        app.waitUntil(() -> {
            JsonObject message = serverMessage(ANNA_BERND, "Unser Klassenfoto");
            return message != null && message.has("imageId");
        });
        assertFalse(preview.isShown());
    }

    @Test
    public void anEmptyMessageIsNotSentAndTheGoldTeaserShowsOnlyWithoutGold() {
        // Only 1008 is made gold and the logged-in user is not, so the received message shows
        // blurred while the user's own message does not.
        BackendServer.grantGold(1008);
        App app = openChatWithBernd();
        String teaser = app.activity().getString(R.string.eng_profile_about_goldteaser_learn_more);
        assertTrue(app.texts().contains(teaser));
        assertTrue(blurred(app, "Kommst du zum Klassentreffen?"));
        assertFalse(blurred(app, "Hallo Bernd! Ja, seit dem Abitur."));

        // Whitespace alone leaves the send button disabled; its state follows each change of the
        // input.
        app.type(R.id.chatInputEdittext, "   ");
        assertFalse(app.view(R.id.chatBtnInputSend).isEnabled());
        app.type(R.id.chatInputEdittext, "Hallo");
        assertTrue(app.view(R.id.chatBtnInputSend).isEnabled());
        app.type(R.id.chatInputEdittext, "");
        assertFalse(app.view(R.id.chatBtnInputSend).isEnabled());
        // The conversation still holds its 3 seeded messages, so none of the typed texts was sent.
        assertEquals(3, serverMessages(ANNA_BERND).size());

        // Dieter is a gold member: his chat has no teaser
        app.activity().onBackPressed();
        app.waitUntil(() -> destination(app) == R.id.messagesFragment);
        ((Toolbar) app.view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_write_message, 0);
        app.waitUntil(() -> find(app.activity().getWindow().getDecorView(), SearchView.class) != null);
        find(app.activity().getWindow().getDecorView(), SearchView.class).setQuery("Dieter", true);
        tapText(app, "Dieter Huber");
        app.waitUntil(() -> destination(app) == R.id.chatFragment
                && text(app, R.id.title).equals(app.activity().getString(R.string.eng_chat_toolbar_title, "Dieter")));
        // The absence check needs the chat to settle; asserting at once could pass before a teaser
        // had the chance to appear.
        app.idle(Duration.ofSeconds(1));
        assertFalse(app.texts().contains(teaser));
    }

    @Test
    public void theChatFromAProfileAndFromTheNotificationCenterIsThatPersons() {
        App app = App.loggedIn();
        app.click(R.id.contactSectionFragment);
        tapText(app, "Bernd Meier");
        app.waitUntil(() -> destination(app) == R.id.foreignProfileFragment);
        RecyclerView.ViewHolder tabbar = row(app, R.id.rvProfile, app.activity().getString(R.string.eng_profile_tabs_messages));
        // The tab's text view need not be clickable itself; clickable climbs to the nearest
        // clickable ancestor.
        clickable(App.textView(tabbar.itemView, app.activity().getString(R.string.eng_profile_tabs_messages))).performClick();
        app.waitUntil(() -> destination(app) == R.id.chatFragment && app.texts().contains("Kommst du zum Klassentreffen?"));

        // a birthday notification of Bernd's, as the push service stores it, leads to his chat
        NotificationModel notification = new NotificationModel();
        // Stored directly in the app's local store, with no push involved; entry point chat and
        // persId 1002 must lead the notification center to that person's chat.
        notification.setGroup(NotificationModel.Groups.BIRTHDAYS.name());
        notification.setEntryPoint("chat");
        notification.setPersId(1002L);
        notification.setTitle("Bernd Meier");
        notification.setMessage("Bernd hat heute Geburtstag.");
        notification.save();
        app.click(R.id.menuFragment);
        tapText(app, app.activity().getString(R.string.navigation_eng_notification_center));
        tapText(app, "Bernd hat heute Geburtstag.");
        app.waitUntil(() -> destination(app) == R.id.chatFragment && app.texts().contains("Kommst du zum Klassentreffen?"));
    }

    // ---------------------------------------------------------------------------------------------

    /** Another member writes to the user through the server, as that member's own app does. */
    private static void memberWrites(String email, String password, long from, long to, String text) throws Exception {
        // Logs in as the other member, with the password passed through Security.encryptAES as in
        // the login request, and reads the session token from the X-Auth response header.
        HttpURLConnection login = post("/api/rest/login", "email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(Security.encryptAES(password), "UTF-8"), null);
        assertEquals(200, login.getResponseCode());
        String token = login.getHeaderField("X-Auth");
        // The conversation id is from + to, for example 1008 + 1001 = 2009, and the token
        // authorizes the post.
        assertEquals(200, post("/api/rest/profiles/me/conversations/" + (from + to) + "/messages",
                "content=" + URLEncoder.encode(text, "UTF-8"), token).getResponseCode());
    }

    private static HttpURLConnection post(String path, String form, String token) throws Exception {
        // The backend address comes from the sf.backend.url system property; the exchange
        // completes when the caller reads the response code.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("sf.backend.url") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // A null token sends the request with no X-Auth header, as the login needs.
        if (token != null) {
            connection.setRequestProperty("X-Auth", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    /**
     * Returns only once the chat destination shows the seeded message, so callers start on a
     * loaded chat.
     */
    private static App openChatWithBernd() {
        App app = App.loggedIn();
        app.click(R.id.chat);
        row(app, R.id.rvChats, "Bernd Meier").itemView.performClick();
        app.waitUntil(() -> destination(app) == R.id.chatFragment && app.texts().contains("Kommst du zum Klassentreffen?"));
        return app;
    }

    /** whether the message text is drawn blurred */
    private static boolean blurred(App app, String text) {
        // Blur is detected by a non-null mask filter on the text's paint; the text must be on
        // screen, or the lookup yields null and this throws.
        return App.textView(app.activity().getWindow().getDecorView(), text).getPaint().getMaskFilter() != null;
    }

    private static void send(App app, String text) {
        // Types the text, then clicks send; callers wait for the effects themselves, since sending
        // is asynchronous.
        app.type(R.id.chatInputEdittext, text);
        app.click(R.id.chatBtnInputSend);
    }

    static int destination(App app) {
        // Id of the current destination in the nav host's graph, compared against fragment ids
        // such as R.id.chatFragment.
        return Navigation.findNavController(app.activity(), R.id.sf_nav_host_fragment).getCurrentDestination().getId();
    }

    private static String text(App app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** the row of the list that shows the text, scrolled to */
    private static RecyclerView.ViewHolder row(App app, int listId, String text) {
        // A one-element array, so the lambda can advance the scroll position across polls.
        int[] next = {0};
        app.waitUntil(() -> {
            RecyclerView list = app.activity().findViewById(listId);
            // While the screen loads, the list or its adapter may be missing; that poll simply
            // fails.
            if (list == null || list.getAdapter() == null) {
                return false;
            }
            if (shownRow(list, text) != null) {
                return true;
            }
            if (list.getAdapter().getItemCount() > 0) {
                // Each failed poll scrolls one position further and wraps around: with 4 items the
                // polls scroll to 0, 1, 2, 3, 0, so every row gets bound in turn.
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        // Looks the row up again among the children present after the wait.
        return shownRow(app.view(listId), text);
    }

    private static RecyclerView.ViewHolder shownRow(RecyclerView list, String text) {
        // Only the attached children, the rows currently laid out, are searched, each through its
        // whole subtree.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (App.textView(list.getChildAt(i), text) != null) {
                return list.getChildViewHolder(list.getChildAt(i));
            }
        }
        return null;
    }

    private static void tapText(App app, String text) {
        // Waits for the text before tapping, then idles 300 ms so the tap's effects can start.
        app.waitUntil(() -> App.textView(app.activity().getWindow().getDecorView(), text) != null);
        clickable(App.textView(app.activity().getWindow().getDecorView(), text)).performClick();
        app.idle(Duration.ofMillis(300));
    }

    private static View clickable(View view) {
        // Climbs the parents until one is clickable; this assumes such an ancestor exists, since
        // the cast fails once the climb leaves the view tree.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order, returning the first visible instance of the type, or null if
        // there is none.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DialogFragment picker(App app) {
        // The picker is recognized by its class among the activity's fragments; the result is null
        // until it has been added.
        for (Fragment fragment : ((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof development.stayfriends.de.sfimagepicker.TedBottomPicker) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static Intent lastOutsideIntent(App app, String action) {
        List<Intent> intents = app.outsideIntents();
        // Searches from the newest intent back, so a repeated pick returns the latest one.
        for (int i = intents.size() - 1; i >= 0; i--) {
            if (action.equals(intents.get(i).getAction())) {
                return intents.get(i);
            }
        }
        return null;
    }

    /** the messages the server keeps for the conversation */
    private static List<JsonObject> serverMessages(long conversationId) {
        List<JsonObject> messages = new ArrayList<>();
        // Parses a fresh server snapshot on every call, so polling loops see each change; its
        // messages array holds the messages of all conversations.
        JsonObject state = JsonParser.parseString(BackendServer.snapshot()).getAsJsonObject();
        for (JsonElement element : state.getAsJsonArray("messages")) {
            if (element.getAsJsonObject().get("conversationId").getAsLong() == conversationId) {
                messages.add(element.getAsJsonObject());
            }
        }
        return messages;
    }

    private static JsonObject serverMessage(long conversationId, String content) {
        for (JsonObject message : serverMessages(conversationId)) {
            // Returns the first message with exactly this content, or null before it arrives or
            // after it is deleted.
            if (content.equals(message.get("content").getAsString())) {
                return message;
            }
        }
        return null;
    }

    private static List<String> contents(List<JsonObject> messages) {
        List<String> contents = new ArrayList<>();
        for (JsonObject message : messages) {
            contents.add(message.get("content").getAsString());
        }
        return contents;
    }
}
