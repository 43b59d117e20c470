/*
 * Builds the spin-to-win screen: it binds the layout by hand, fills the wheel with random point
 * values and turns each landed spin into a prize. The spin button and the toolbar back button
 * delegate to WheelClickListener, which reads this fragment's randomizer, wheelItems, binding and
 * adPending. When the wheel stops, the slot's text is parsed as the prize, one chance is spent
 * from sharedPref, points are added, refreshPoints is notified and a CoinDialogFragment is shown
 * with this fragment as its listener. Calling onAction rebuilds the wheel with fresh values, and
 * interstitial ads are loaded when the remaining chance count is a multiple of five and on the
 * first back press.
 */
package app.coin

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.ToolbarBinding
import app.binding.WheelLayoutBinding
import app.listener.ActionListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.solnenor.spinscratch2021.R
import rubikstudio.library.LuckyWheelView
import rubikstudio.library.model.LuckyItem

class WheelFragment(private val refreshPoints: ActionListener) : BaseFragment(), ActionListener,
    View.OnKeyListener {

    private val tag = "WheelFragment"

    lateinit var binding: WheelLayoutBinding
    /**
     * Created in initViews, so showInterstitialAd, which dereferences it with !!, must only run
     * after that.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Read by WheelClickListener to bound the random target slot, and indexed by the landed slot
     * when the wheel stops.
     */
    val wheelItems = arrayListOf<LuckyItem>()
    /**
     * Shared by the toolbar back button and the hardware back key, so whichever is used first
     * shows the ad, and the next back press from either leaves the screen.
     */
    var adPending = true

    override fun initViews() {
        binding.toolbar.titleView.text ="Spin"
        populateItems()
        binding.titleView.text = "Chances left ${sharedPref.getSpinNo()}"
        binding.wheelView.setData(wheelItems)
        binding.wheelView.round = 10
        binding.spinButton.setOnClickListener { WheelClickListener(0, this).onClick(it) }
        binding.wheelView.setLuckyRoundItemSelectedListener(object:
            LuckyWheelView.LuckyRoundItemSelectedListener {
            override fun LuckyRoundItemSelected(index: Int) {
                // The callback does nothing once the fragment has no context.
                context?.let {
                    // A spin that lands with no chance left, such as a second press before the
                    // first spin landed, wins nothing.
                    if (sharedPref.getSpinNo() <= 0) {
                        Toast.makeText(context, "Chances are 0 left", Toast.LENGTH_SHORT).show()
                        return@let
                    }
                    // topText holds the decimal string written by populateItems, so the parse
                    // yields a value from 0 to 249.
                    val prize = wheelItems[index].topText.toLong()
                    var title = "You Won : $prize"
                    Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
                    // The check uses the count before it is spent: with 10 chances this spin shows
                    // an ad and leaves 9, while with 9 it leaves 8 and shows none.
                    if (sharedPref.getSpinNo()%5 == 0) showInterstitialAd()
                    val chancesLeft = sharedPref.getSpinNo() - 1
                    sharedPref.setSpinNo(chancesLeft)
                    binding.titleView.text = "Chances left $chancesLeft"
                    // Points accumulate across spins, so 100 stored plus a prize of 37 stores 137.
                    var wonSoFar = sharedPref.getPoints() + prize
                    sharedPref.setPoints(wonSoFar)
                    refreshPoints.onAction()
                    // The dialog receives the score text, the screen name and the remaining
                    // chances, and it gets this fragment as its ActionListener.
                    val fragment = CoinDialogFragment(this@WheelFragment)
                    val args = Bundle()
                    args.putString("Score", resources.getText(R.string.youwon).toString() + prize)
                    args.putString("Screen", "SPIN")
                    args.putInt("Chances", chancesLeft)
                    fragment.arguments = args
                    fragment.show(fragmentManager!!, "CoinDialog")
                }
            }
        })
        // Built with the spin ad placement id, and not loaded until showInterstitialAd runs.
        interstitialAd = InterstitialAd(
            context!!,
            resources.getString(R.string.spinIntertitialAd)
        )
        binding.toolbar.backButton.setOnClickListener {
            WheelClickListener(
                1,
                this
            ).onClick(it)
        }
    }

    /**
     * Each call builds a fresh load config with its own listener. The ad is shown only from
     * onAdLoaded, so it appears asynchronously, and a failed load is only logged.
     */
    fun showInterstitialAd() {
        // Load an ad
        interstitialAd!!.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(
                    object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(ad: Ad?) {
                            // Interstitial ad displayed callback
                            Log.e(tag, "Interstitial ad displayed.")
                        }

                        override fun onInterstitialDismissed(ad: Ad?) {
                            // Interstitial dismissed callback
                            Log.e(tag, "Interstitial ad dismissed.")
                        }

                        override fun onError(ad: Ad?, adError: AdError?) {
                            // Ad error callback
                            Log.e(
                                tag,
                                "Interstitial ad failed to load: " + adError!!.errorMessage
                            )
                        }

                        override fun onAdLoaded(ad: Ad?) {
                            // Interstitial ad is loaded and ready to be displayed
                            Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                            // Show the ad
                            interstitialAd!!.show()
                        }

                        override fun onAdClicked(ad: Ad?) {
                            // Ad clicked callback
                            Log.d(tag, "Interstitial ad clicked!")
                        }

                        override fun onLoggingImpression(ad: Ad?) {
                            // Ad impression logged callback
                            Log.d(tag, "Interstitial ad impression logged!")
                        }
                    }
                )
                .build()
        )
    }
    /**
     * Releases the ad before the fragment itself is torn down.
     */
    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * binding is lateinit and assigned only here, so this must run before initViews or any click
     * or wheel callback reads it.
     */
    override fun createView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_wheel, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.chancesleft_tv
        val chancesLeftView = view.findViewById<TextView>(R.id.chancesleft_tv)
        if (chancesLeftView != null) {
            id = R.id.header_tool
            val headerView = view.findViewById<View>(R.id.header_tool)
            if (headerView != null) {
                val toolbar = ToolbarBinding.bind(headerView)
                id = R.id.spin_btn
                val spinButton = view.findViewById<Button>(R.id.spin_btn)
                if (spinButton != null) {
                    id = R.id.wheel
                    val wheelView = view.findViewById<LuckyWheelView>(R.id.wheel)
                    if (wheelView != null) {
                        binding = WheelLayoutBinding(
                            view as LinearLayout,
                            chancesLeftView,
                            toolbar,
                            spinButton,
                            wheelView
                        )
                        return binding.container
                    }
                }
            }
        }
        // Reached when any lookup returns null, so if only the wheel is missing, the message names
        // R.id.wheel.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Appends nine slots that cycle yellow, pink and orange (i = 0 yellow, 1 pink, 2 orange, 3
     * yellow again), then a tenth teal slot, each with a random value from 0 to 249. It does not
     * clear the list first.
     */
    fun populateItems() {
        val yellow: Int = ContextCompat.getColor(context!!, R.color.yellow)
        val pink: Int = ContextCompat.getColor(context!!, R.color.pink)
        val orange: Int = ContextCompat.getColor(context!!, R.color.orange)

        for (i in 0..8) {
            val item = LuckyItem()
            item.topText = randomizer.nextInt(250).toString()
            if (i % 3 == 0) {
                item.color = yellow
            } else if (i % 3 == 1) {
                item.color = pink
            } else if (i % 3 == 2) {
                item.color = orange
            }
            wheelItems.add(item)
        }
        val item = LuckyItem()
        item.topText = randomizer.nextInt(250).toString()
        item.color = ContextCompat.getColor(context!!, R.color.teal_700)
        wheelItems.add(item)

    }

    /**
     * Clearing first keeps the wheel at ten fresh values instead of growing to twenty, and setData
     * then pushes the new list to the view.
     */
    override fun onAction() {
        wheelItems.clear()
        populateItems()
        binding.wheelView.setData(wheelItems)
    }

    /**
     * The root view needs focus in touch mode to receive key events, which routes the hardware
     * back key to onKey.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.isFocusableInTouchMode = true
        this.view!!.requestFocus()
        this.view!!.setOnKeyListener(this)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                println("back key listener scratch screen")
                // First back press shows an ad instead of leaving
                if (adPending) {
                    showInterstitialAd()
                    adPending = false
                    // Returning false leaves this key-down unconsumed.
                    return false
                }
                // Later back presses leave the screen.
                fragmentManager!!.popBackStack()
            }
            // The other back events, such as the key-up, are reported as consumed.
            return true
        }
        // Other keys, such as volume, are left to the system.
        return false
    }
}
