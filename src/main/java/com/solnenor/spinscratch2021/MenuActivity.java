/*
 * Hosts the main menu: a list of six options whose click position picks a game fragment, the
 * policy dialog, a store page or a share sheet. Spin and scratch open only while their stored
 * counters are above zero. Fragments get this activity as their listener and call onAction, which
 * redraws the points total. initViews also shows the policy dialog once on first use and loads a
 * banner ad, which onDestroy releases; it relies on binding set in createContentView.
 */
package com.solnenor.spinscratch2021;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.adapter.OptionsAdapter;
import app.binding.RecyclerLayoutBinding;
import app.coin.CoinFragment;
import app.coin.ScratchCardFragment;
import app.coin.WheelFragment;
import app.listener.ActionListener;
import app.listener.ItemSelectListener;
import app.model.OptionModel;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class MenuActivity extends BaseActivity implements ItemSelectListener, ActionListener {
    public RecyclerLayoutBinding binding;
    public AdView ad_Banner;
    /**
     * The order of entries added to this list in initViews fixes the positions that
     * onOptionSelected switches on.
     */
    public final ArrayList<OptionModel> menuItems = new ArrayList<>();


    @Override
    public void onOptionSelected(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                // With zero chances left, only a toast appears and the current screen stays as it
                // is.
                if (getSharedPref().getSpinNo() > 0) {
                    fragment = new WheelFragment(this);
                    replaceFragment(fragment, R.id.top_framelayout);
                }
                else
                    Toast.makeText(getApplicationContext(), "Chances are 0 left", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                if (getSharedPref().getScratchNo() >0) {
                    fragment = new ScratchCardFragment(this);
                    replaceFragment(fragment, R.id.top_framelayout);
                }
                else
                    Toast.makeText(getApplicationContext(), "Chances are 0 left", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Pocket has no counter check and always opens.
                fragment = new CoinFragment(this);
                replaceFragment(fragment, R.id.top_framelayout);
                break;
            case 3:

                showPrivacyPolicy();
                break;
            case 4:
                final String appPackageName = getPackageName();
                // If no app handles the market scheme, startActivity throws and the catch falls
                // back to the web store page; the fallback call itself is not guarded.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (Exception anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case 5:
                try {
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    shareintent.setType("text/plain");
                    String shareBody = "http://play.google.com/store/apps/details?id=" + getPackageName();

                    shareintent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser lets the user pick any app that accepts plain text; a failure is
                    // only printed, not shown to the user.
                    startActivity(Intent.createChooser(shareintent, "Share"));

                } catch (Exception e) {

                    System.out.println("Error in Share app : " + e.getMessage());

                }
                break;

        }
    }


    @Override
    public void onAction() {
        // Called back by the fragments after points change, so the header shows the stored value.
        binding.titleView.setText(String.valueOf(getSharedPref().getPoints()));

    }

    @Override
    public void initViews() {

        // Positions 0 to 5 match the cases in onOptionSelected; reordering these lines changes
        // which action each row triggers.
        menuItems.add(new OptionModel("Spin", R.drawable.ic_spin));
        menuItems.add(new OptionModel("Scratch", R.drawable.ic_tropy));
        menuItems.add(new OptionModel("Pocket", R.drawable.ic_points));
        menuItems.add(new OptionModel("Privacy Policy", R.drawable.ic_privacy_policy));
        menuItems.add(new OptionModel("Rate us", R.drawable.ic_star));
        menuItems.add(new OptionModel("Share", R.drawable.ic_share));



        binding.recyclerView.setAdapter(new OptionsAdapter(menuItems, this, this));


        binding.titleView.setText(String.valueOf(getSharedPref().getPoints()));

        if (getSharedPref().sharedPreferences.getBoolean("Policy", false)) {
            showPrivacyPolicy();
            // The flag is cleared as soon as the dialog is shown, whichever button is pressed
            // later, so the dialog appears automatically only on this first run.
            getSharedPref().sharedPreferences.edit().putBoolean("Policy", false).apply();
        }

        // The placement id comes from a string resource, and the banner is 50 dp high.
        ad_Banner = new AdView(this, getResources().getString(R.string.menu_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        binding.footer.addView(ad_Banner);
        // Request an ad
        ad_Banner.loadAd();
    }

    @Override
    public View createContentView() {
        // inflate the layout and bind its views by id
        View view = getLayoutInflater().inflate(R.layout.activity_menu, null, false);
        // missingId is advanced before each lookup, so the exception names the first absent view.
        int missingId = R.id.banner_container;
        LinearLayout bannerContainer = (LinearLayout) view.findViewById(R.id.banner_container);
        if (bannerContainer != null) {
            missingId = R.id.cardview_header;
            CardView cardviewHeader = (CardView) view.findViewById(R.id.cardview_header);
            if (cardviewHeader != null) {
                missingId = R.id.gifttext;
                TextView gifttext = (TextView) view.findViewById(R.id.gifttext);
                if (gifttext != null) {
                    missingId = R.id.ll;
                    LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
                    if (ll != null) {
                        missingId = R.id.points;
                        TextView points = (TextView) view.findViewById(R.id.points);
                        if (points != null) {
                            missingId = R.id.progressbar;
                            ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
                            if (progressbar != null) {
                                missingId = R.id.recyclerview;
                                RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                                if (recyclerview != null) {
                                    // The root itself is the FrameLayout and is passed to the
                                    // binding twice, as root and as the top frame layout.
                                    FrameLayout topFramelayout = (FrameLayout) view;
                                    missingId = R.id.toptv;
                                    TextView toptv = (TextView) view.findViewById(R.id.toptv);
                                    if (toptv != null) {
                                        binding = new RecyclerLayoutBinding(topFramelayout, bannerContainer, cardviewHeader,
                                                gifttext, ll, points, progressbar, recyclerview, topFramelayout, toptv);
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showPrivacyPolicy() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do, and both just dismiss.
        builder.setCancelable(false);
        builder.setTitle("Privacy Policy")
                .setMessage(getResources().getText(R.string.privacyPolicy))
                .setPositiveButton("Accept", new PolicyAcceptListener())
                .setNegativeButton("OK", new PolicyDismissListener())
                .create().show();
    }

    @Override
    public void onDestroy() {
        // ad_Banner is null if initViews never ran; destroying it releases the ad before the
        // activity goes.
        if (ad_Banner != null) {
            ad_Banner.destroy();
        }
        super.onDestroy();
    }
}
