/*
 * Tests the settings screen, reached as a user reaches it: openSettings logs in, launches the main
 * screen, taps the fourth bottom tab and the settings row, then finds the phone-number row before
 * returning. prefs gets the preference fragment from the navigation host so that preference
 * visibility can be checked directly. The tests cover per-user alert switches, the language
 * choice, switching between supplier and buyer roles, the main-products prompt, feedback and
 * logout. Row lookup, text collection and dialog tracking come from ProfileTest. The language
 * choice changes process-wide state, so the locale captured when the test instance is built is
 * restored after each test.
 */
package com.zendevo.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.zendevo.AppTest;
import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.UserRoleFacade;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.settings.AppPreferenceFragment;
import com.zendevo.function.settings.AppSettingsActivity;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.view.CountDownTextView;
import com.zendevo.view.dialogs.ProductInputDialog;

import androidx.core.os.LocaleListCompat;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static com.zendevo.settings.ProfileTest.nextDialog;
import static com.zendevo.settings.ProfileTest.row;
import static com.zendevo.settings.ProfileTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (AppSettingsActivity with AppPreferenceFragment), opened from the "me" tab. */
public class AppSettingsTest extends AppTest {

    /**
     * Captured when the instance is built, before any test changes the language; JUnit builds a
     * new instance for each test method.
     */
    private final Locale locale = Locale.getDefault();

    /** The language switch is process-wide: later tests get the default back. */
    @After
    public void restoreLanguage() {
        // An empty list clears the app-level locales that the language choice set, and the JVM
        // default locale is then put back.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        Locale.setDefault(locale);
    }

    /** Switching message alerts off hides and clears its sub-switches, in the settings of that user only. */
    @Test
    public void notificationSwitchesAreKeptPerUser() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        assertTrue(prefs(settings).findPreference("notice_message_child").isVisible());
        row(settings.getWindow().getDecorView(), "新消息提醒").performClick();
        idle(200);
        assertFalse(prefs(settings).findPreference("notice_message_child").isVisible());
        // The preferences file is named after the login, so each user's switches are stored apart;
        // getBoolean defaults to true here, so each false read proves a value was written.
        SharedPreferences mine = app().getSharedPreferences("supplier_pro", 0);
        assertFalse(mine.getBoolean("notice_message_switch", true));
        assertFalse(mine.getBoolean("notice_message_sound", true));
        assertFalse(mine.getBoolean("notice_message_vibrate", true));

        // A second login reads its own file, where the alerts were never switched off, so its
        // child group is still visible.
        AppSettingsActivity other = openSettings("supplier_free", "Free@2024");
        assertTrue(prefs(other).findPreference("notice_message_child").isVisible());
    }

    /** An account with more than one language picks English: it is stored and applied to the app. */
    @Test
    public void languageSwitchIsApplied() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        View root = settings.getWindow().getDecorView();
        // Recording the latest dialog first lets nextDialog return the dialog this tap opens and
        // not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(root, app().getString(R.string.pref_str_lang_title)).performClick();
        AlertDialog dialog = (AlertDialog) nextDialog(before);
        // Item 0 of the list is clicked; the asserts below show that it is English.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
        idle(200);
        // The choice is checked in two places: as stored by ApplicationManager and as the locales
        // applied through AppCompatDelegate.
        assertEquals("en", ApplicationManager.getLanguage(app()));
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(texts(root).contains("English"));

        AppSettingsActivity single = openSettings("supplier_free", "Free@2024");
        // The idle gives the second screen time to build its preferences, so the missing language
        // row is not judged on a screen that is still filling in.
        idle(1000);
        assertFalse(texts(single.getWindow().getDecorView()).contains(app().getString(R.string.pref_str_lang_title)));
    }

    /** A supplier adds the buyer role: welcome dialog, then the buyer tip with its service countdown. */
    @Test
    public void supplierSwitchesToBuyer() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        View root = settings.getWindow().getDecorView();
        Dialog before = ShadowDialog.getLatestDialog();
        row(root, "切换为采购商").performClick();
        Dialog welcome = nextDialog(before);
        assertTrue(texts(welcome.getWindow().getDecorView()).contains("即将切换为采购商身份"));
        welcome.findViewById(R.id.btn_pos).performClick();
        Dialog tip = nextDialog(welcome);
        CountDownTextView countDown = tip.findViewById(R.id.tv_count_down);
        // The pattern accepts either 29 or 30 days followed by a seconds part, so the check holds
        // whichever whole-day count the remaining time shows.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches(" (29|30) 天 .*秒"));
        assertTrue(texts(tip.getWindow().getDecorView()).contains("周敏"));
        tip.findViewById(R.id.btn_pos).performClick();
        // the closed tip's countdown stops
        String shown = countDown.getText().toString();
        idle(2000);
        assertEquals(shown, countDown.getText().toString());
        // The welcome dialog's negative button finishes the switch, and the wait ends once the
        // role facade reports 12.
        welcome.findViewById(R.id.btn_neg).performClick();
        waitUntil("buyer role", () -> UserRoleFacade.getInstance().getRole() == 12);
        // The row is only looked up, not clicked: after the switch the screen offers the way back
        // to supplier.
        row(root, "切换为供应商");
    }

    /** Switching to the supplier role of a company without main products: the role guide first, then its products are asked and saved. */
    @Test
    public void switchToSupplierAsksForMainProducts() {
        AppSettingsActivity settings = openSettings("both_sun", "Sun@2024");
        View root = settings.getWindow().getDecorView();
        row(root, "切换为供应商").performClick();
        // The role guide popup comes first; the wait needs a popup that exists and is showing.
        waitUntil("role guide", () -> shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow guide = shadowOf(app()).getLatestPopupWindow();
        assertTrue(texts(guide.getContentView()).contains("在这里可以随时切换采购商、供应商身份"));
        // Tapping the guide's mask closes it, and the main-products dialog is awaited only after
        // that.
        guide.getContentView().findViewById(R.id.mg_fl_mask).performClick();
        waitUntil("main products dialog", () -> ShadowDialog.getLatestDialog() instanceof ProductInputDialog);
        ProductInputDialog input = (ProductInputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("工业胶粘剂");
        input.findViewById(R.id.btn_commit).performClick();
        // the dialog closes only once the server saved the products
        waitUntil("saved", () -> !input.isShowing());
        // The role is read once the dialog has closed, that is, after the save.
        assertEquals(13, UserRoleFacade.getInstance().getRole());
    }

    /** Feedback opens its web page; log out returns to the login screen. */
    @Test
    public void feedbackAndLogout() {
        AppSettingsActivity settings = openSettings("supplier_pro", "Pro@2024");
        View root = settings.getWindow().getDecorView();
        row(root, "意见反馈").performClick();
        Intent web = nextStarted();
        assertEquals(EbnewWebActivity.class.getName(), web.getComponent().getClassName());
        // Only the URL's ending is checked, so the test does not depend on the host that comes
        // before the feedback path.
        assertTrue(web.getStringExtra(EbnewWebActivity.URL).endsWith("/fb/feedback/bug"));
        settings.findViewById(R.id.btn_logout).performClick();
        follow(LoginActivity.class);
    }

    static AppPreferenceFragment prefs(AppSettingsActivity settings) {
        NavHostFragment host = (NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        // Takes the first child of the navigation host's fragment manager as the preference
        // fragment; this fails if the host has no child yet.
        return (AppPreferenceFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Logs in and opens the settings as the user does: home, "me" tab, settings entry. */
    static AppSettingsActivity openSettings(String login, String password) {
        loginAs(login, password);
        MainActivity main = launch(MainActivity.class);
        ((LinearLayout) main.findViewById(R.id.bottom_tabs)).getChildAt(3).performClick();
        row(main.getWindow().getDecorView(), app().getString(R.string.setting)).performClick();
        AppSettingsActivity settings = follow(AppSettingsActivity.class);
        // The phone-number row is only looked up, so the settings screen's rows are present before
        // the screen is returned.
        row(settings.getWindow().getDecorView(), "手机号");
        return settings;
    }

}
