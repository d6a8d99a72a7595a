/*
 * Hosts a web view that loads the url held by WebViewModel, under a toolbar titled from the
 * model's title resource. onInitializeViewModels creates the model before onInflateView binds it
 * to the layout, and onCreateView then sets up the toolbar, the web view settings and the
 * page-finished callback before loading the page. When the model asks for it, the session cookie
 * is placed in the shared CookieManager first, so the very first request already carries it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.databinding.WebViewBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

/**
 * Shows a web page of the service (terms, data protection, imprint, feedback, payment terms)
 * inside the app. The arguments name the url, the title resource and whether the user's session
 * cookie goes along with the request.
 */
public class WebViewFragment extends BaseFragment {

    private static final String LOG_TAG = WebViewFragment.class.getSimpleName();
    /**
     * Name under which SfApplication holds the session cookie that setSessionCookie hands to the
     * web view.
     */
    private static final String SESSION_COOKIE_NAME = "sfsession";

    private WebViewBinding mBinding;
    private WebViewModel mViewModel;

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new WebViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_webview, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Uses mBinding.toolbar, so it relies on onInflateView having run before this method.
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getString(mViewModel.getLastFragmentTitleRes()), true, true, true);

        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links inside the page load in this web view; onPageFinished
        // fires for each page it finishes, and each time clears the model's loading flag.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewModel.setLoading(false);
            }
        });

        String url = mViewModel.getUrl();
        // The cookie has to be in the CookieManager before loadUrl; set afterwards, the first
        // request would go out without it.
        if (mViewModel.isUsingSessionCookie()) {
            setSessionCookie(url);
        }

        SFLog.d(LOG_TAG, "onCreateView()::load url [%s]", url);
        mBinding.webView.loadUrl(url);
    }

    /**
     * Hands the session cookie of the logged-in user to the web view, so the page sees the same
     * session as the app. Without a session nothing is set.
     */
    private void setSessionCookie(String url) {
        // A null or empty value leaves the CookieManager untouched, and the page loads without a
        // session.
        String session = SfApplication.getCookieByName(SESSION_COOKIE_NAME);
        if (!TextUtils.isEmpty(session)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The string is stored exactly as SfApplication returns it, for the url being loaded.
            cookieManager.setCookie(url, session);
        }
    }
}
