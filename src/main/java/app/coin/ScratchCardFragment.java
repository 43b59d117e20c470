/*
 * Scratch card game screen. initViews picks a prize with the shared random picker, shows it under
 * a scratch layer, and shows the remaining chances from preferences. Once 70% of the layer is
 * scratched, the rest is cleared. The reveal then lowers the stored chance count, adds the prize
 * to the stored points, notifies the host and opens CoinDialogFragment. An interstitial ad is
 * created in initViews and loaded on some reveals and on the first back press; it is shown as soon
 * as it loads.
 */
package app.coin;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;
import app.binding.FragmentScratchCardBinding;
import app.binding.ToolbarBinding;
import app.listener.ActionListener;
import app.prefs.PrefsStore;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.goibibo.libs.views.ScratchRelativeLayoutView;
import com.solnenor.spinscratch2021.R;

public final class ScratchCardFragment extends BaseFragment implements ScratchRelativeLayoutView.IRevealListener, ActionListener, View.OnKeyListener {

    /**
     * Set in createView, which runs before initViews and onRevealed.
     */
    public FragmentScratchCardBinding binding;
    /**
     * Created in initViews and released in onDestroy; loadInterstitialAd expects it to be
     * non-null.
     */
    public InterstitialAd interstitialAd;
    public final String logTag;
    /**
     * Prize for this card: chosen once in initViews and added to the stored points on reveal.
     */
    public Integer points;
    /**
     * True until the first back press. That press loads an ad and stays on screen; later presses
     * leave.
     */
    public boolean shouldShowAd;
    /**
     * Host callback fired after the points change; it is also passed on to the result dialog.
     */
    public ActionListener refreshPoints;

    @Override
    public void onDestroy() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        this.mCalled = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g.c.a.a.d(view, "view");
        View view2 = this.mView;
        g.c.a.a.b(view2);
        g.c.a.a.c(view2, "this.view!!");
        // The root view is made focusable in touch mode and given focus so it receives key events,
        // which is how onKey sees the back key.
        view2.setFocusableInTouchMode(true);
        View view3 = this.mView;
        g.c.a.a.b(view3);
        view3.requestFocus();
        View view4 = this.mView;
        g.c.a.a.b(view4);
        view4.setOnKeyListener(this);
    }

    // Clears the rest of the scratch layer once 70% of it is revealed.
    @Override
    public void onRevealPercentChangedListener(ScratchRelativeLayoutView scratchView, float revealedPercent) {
        if (revealedPercent >= 0.7d) {
            g.c.a.a.b(scratchView);
            // The bounds are left, top, right and bottom; width and height are the differences
            // between them.
            int[] bounds = scratchView.getLayoutBounds();
            int left = bounds[0];
            int top = bounds[1];
            int width = bounds[2] - left;
            int height = bounds[3] - top;
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            // Adding and then subtracting the same half size leaves x = left and y = top, so the
            // cleared rectangle equals the bounds. Example: bounds 10, 20, 110, 220 give a
            // rectangle from 10 to 110 across and from 20 to 220 down.
            int x = (left + halfWidth) - halfWidth;
            int y = (top + halfHeight) - halfHeight;
            Paint paint = new Paint();
            // CLEAR mode erases pixels on the scratch layer's own canvas, exposing the prize
            // below; invalidate then redraws the view.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            scratchView.mCanvas.drawRect((float) x, (float) y, (float) (width + x), (float) (height + y), paint);
            scratchView.checkRevealed();
            scratchView.invalidate();
        }
    }

    @Override
    public void onRevealed(ScratchRelativeLayoutView scratchRelativeLayoutView) {
        // The ad check uses the count before it is lowered. Example: 10 chances left gives 10 % 5
        // == 0, so an ad loads and the count becomes 9.
        if (getSharedPref().getScratchNo() % 5 == 0) {
            loadInterstitialAd();
        }
        int scratchNo = getSharedPref().getScratchNo() - 1;
        getSharedPref().setScratchNo(scratchNo);
        FragmentScratchCardBinding scratchCardBinding = binding;
        if (scratchCardBinding != null) {
            TextView textView = scratchCardBinding.chancesleftTv;
            g.c.a.a.c(textView, "binding.chancesleftTv");
            textView.setText("Chances left " + scratchNo);
            long currentPoints = getSharedPref().getPoints();
            PrefsStore sharedPref = getSharedPref();
            Integer wonPoints = points;
            g.c.a.a.b(wonPoints);
            // The prize is added to the stored total; for example, 1000 stored plus a prize of 120
            // stores 1120.
            sharedPref.setPoints(currentPoints + wonPoints.intValue());
            // The host is notified before the dialog opens, and the dialog notifies it again on
            // OK.
            refreshPoints.onAction();

            CoinDialogFragment coinDialogFragment = new CoinDialogFragment(refreshPoints);
            Bundle bundle = new Bundle();
            bundle.putString("Score", getResources().getText(R.string.youwon).toString() + points);
            // Chance count after the decrement. At 0 the dialog's OK leaves this screen; otherwise
            // OK replaces this card with a new one.
            bundle.putInt("Chances", scratchNo);
            // Screen tag that the dialog matches to choose its back-stack behaviour.
            bundle.putString("Screen", "SCRATCHCARD");
            coinDialogFragment.setArguments(bundle);
            FragmentManager fragmentManager = mFragmentManager;
            g.c.a.a.b(fragmentManager);
            // Shown through this fragment's manager, so the dialog's popBackStack acts on the same
            // stack that holds this card.
            coinDialogFragment.show(fragmentManager, "CoinDialog");
            return;
        }
        g.c.a.a.g("binding");
        throw null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        FragmentScratchCardBinding scratchCardBinding = binding;
        if (scratchCardBinding != null) {
            TextView textView = scratchCardBinding.headerTool.titleView;
            g.c.a.a.c(textView, "binding.headerTool.titleTv");
            textView.setText("Scratch Card");
            FragmentScratchCardBinding scratchCardBinding2 = binding;
            if (scratchCardBinding2 != null) {
                TextView textView2 = scratchCardBinding2.chancesleftTv;
                g.c.a.a.c(textView2, "binding.chancesleftTv");
                textView2.setText("Chances left " + getSharedPref().getScratchNo());

                // The prize stays fixed for the life of this card; a new card instance is needed
                // for a new draw.
                points = randomizer.nextNonZero(250);
                FragmentScratchCardBinding scratchCardBinding3 = binding;
                if (scratchCardBinding3 != null) {
                    TextView textView3 = scratchCardBinding3.pointsTv;
                    g.c.a.a.c(textView3, "binding.pointsTv");
                    textView3.setText(getResources().getText(R.string.youwon).toString() + points);

                    FragmentScratchCardBinding scratchCardBinding4 = binding;
                    if (scratchCardBinding4 != null) {
                        // Sets the scratch stroke width and the cover layout drawn over the prize.
                        scratchCardBinding4.scratchView.setStrokeWidth(15);
                        FragmentScratchCardBinding scratchCardBinding5 = binding;
                        if (scratchCardBinding5 != null) {
                            scratchCardBinding5.scratchView.setScratchView(R.layout.won_scratch_card);
                            FragmentScratchCardBinding scratchCardBinding6 = binding;
                            if (scratchCardBinding6 != null) {
                                // Registers this fragment for the reveal progress and completion
                                // callbacks handled above.
                                scratchCardBinding6.scratchView.setRevealListener(this);
                                FragmentScratchCardBinding scratchCardBinding7 = binding;
                                if (scratchCardBinding7 != null) {
                                    // The toolbar back button follows the same rule as the back
                                    // key: the first press loads an ad and stays, later presses
                                    // pop this screen.
                                    scratchCardBinding7.headerTool.backButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public final void onClick(View view) {
                                            if (shouldShowAd) {
                                                loadInterstitialAd();
                                                shouldShowAd = false;
                                            } else {
                                                FragmentManager fragmentMgr = mFragmentManager;
                                                g.c.a.a.b(fragmentMgr);
                                                fragmentMgr.popBackStack();
                                            }
                                        }
                                    });

                                    // The ad is created here but not loaded. Loading happens only
                                    // in loadInterstitialAd, and the ad unit id comes from a
                                    // string resource.
                                    interstitialAd = new InterstitialAd(getContext(), getResources().getString(R.string.scratchIntertitialAd));
                                    return;
                                }
                                g.c.a.a.g("binding");
                                throw null;
                            }
                            g.c.a.a.g("binding");
                            throw null;
                        }
                        g.c.a.a.g("binding");
                        throw null;
                    }
                    g.c.a.a.g("binding");
                    throw null;
                }
                g.c.a.a.g("binding");
                throw null;
            }
            g.c.a.a.g("binding");
            throw null;
        }
        g.c.a.a.g("binding");
        throw null;
    }

    @Override
    public View createView() {
        // Inflated without a parent; the fragment framework attaches the returned root.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_scratch_card, null, false);
        // i records the id being checked, so the exception at the end names whichever view was
        // missing.
        int i = R.id.card_view;
        CardView cardView = rootView.findViewById(R.id.card_view);
        if (cardView != null) {
            i = R.id.chancesleft_tv;
            TextView textView = rootView.findViewById(R.id.chancesleft_tv);
            if (textView != null) {
                i = R.id.header_tool;
                View view = rootView.findViewById(R.id.header_tool);
                if (view != null) {
                    ToolbarBinding headerTool = ToolbarBinding.bind(view);
                    i = R.id.imageView;
                    ImageView imageView = rootView.findViewById(R.id.imageView);
                    if (imageView != null) {
                        i = R.id.lytScratch;
                        ScratchRelativeLayoutView scratchRelativeLayoutView = rootView.findViewById(R.id.lytScratch);
                        if (scratchRelativeLayoutView != null) {
                            i = R.id.points_tv;
                            TextView textView2 = rootView.findViewById(R.id.points_tv);
                            if (textView2 != null) {
                                FragmentScratchCardBinding scratchCardBinding = new FragmentScratchCardBinding((ConstraintLayout) rootView, cardView, textView, headerTool, imageView, scratchRelativeLayoutView, textView2);
                                g.c.a.a.c(scratchCardBinding, "FragmentScratchCardBinding.inflate(layoutInflater)");
                                binding = scratchCardBinding;
                                if (scratchCardBinding != null) {
                                    ConstraintLayout constraintLayout = scratchCardBinding.root;
                                    g.c.a.a.c(constraintLayout, "binding.root");
                                    return constraintLayout;
                                }
                                g.c.a.a.g("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Every key other than back is left to the system.
        if (keyCode != 4) {
            return false;
        }
        g.c.a.a.b(keyEvent);
        // Back events other than key-down are consumed, so the back action runs once per press, on
        // the down event.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        System.out.println("back key listener scratch screen");
        if (shouldShowAd) {
            loadInterstitialAd();
            shouldShowAd = false;
            // Returns false, so after the ad load starts the back event continues to the
            // activity's own handling.
            return false;
        }
        FragmentManager fragmentManager = mFragmentManager;
        g.c.a.a.b(fragmentManager);
        fragmentManager.popBackStack();
        // The pop happens here and the event is consumed, so the activity does not handle the same
        // back press again.
        return true;
    }

    public ScratchCardFragment(ActionListener actionListener) {
        super();
        g.c.a.a.d(actionListener, "refreshPoints");
        this.logTag = "ScratchCardFragment";
        // Starts true so that the first back press loads an ad.
        this.shouldShowAd = true;
        this.refreshPoints = actionListener;
    }

    /**
     * Required by ActionListener; this fragment does nothing when notified.
     */
    @Override
    public void onAction() {
    }

    /**
     * Each call starts a new load with a new listener. The ad is shown from onAdLoaded, so nothing
     * appears if loading fails, and onError only logs the failure.
     */
    public final void loadInterstitialAd() {
        InterstitialAd interstitialAd2 = this.interstitialAd;
        g.c.a.a.b(interstitialAd2);
        InterstitialAd interstitialAd3 = this.interstitialAd;
        g.c.a.a.b(interstitialAd3);
        interstitialAd2.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                InterstitialAd loadedAd = ScratchCardFragment.this.interstitialAd;
                g.c.a.a.b(loadedAd);
                loadedAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String tag = logTag;
                g.c.a.a.b(adError);
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        }).build());
    }

}
