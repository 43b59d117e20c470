/*
 * Routes wheel-screen clicks by kind: 0 rotates the fragment's wheel to a randomly drawn slot, and
 * 1 handles the toolbar back button.
 */
package app.coin

import android.view.View
import java.util.Random

class WheelClickListener(private val kind: Int, private val fragment: WheelFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val index =
                    fragment.randomizer.nextInt(fragment.wheelItems.size - 1)
                fragment.binding.wheelView.pielView
                    .rotateTo(index, Random().nextInt() * 3 % 2, true)
            }
            1 -> {
                // The first press shows an ad and clears the flag shared with the back key, and
                // later presses pop the back stack.
                if (fragment.adPending) {
                    fragment.showInterstitialAd()
                    fragment.adPending = false
                } else {
                    fragment.fragmentManager!!.popBackStack()
                }
            }
        }
    }
}
