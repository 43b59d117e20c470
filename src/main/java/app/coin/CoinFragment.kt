/*
 * Shows the stored points balance, converts it to whole rupees at 1000 points per rupee, and
 * offers a withdrawal form once the balance reaches 5000 points. createView builds the binding,
 * and initViews and updatePoints rely on it being set first. One click listener class handles both
 * buttons through an integer action code. On submit it checks connectivity and validates the name,
 * UPI and mobile fields. It then pushes a WithdrawModel to the Firebase Realtime Database and
 * hands the withdrawn point count to SubmitListener when the write completes.
 */
package app.coin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.base.BaseFragment
import app.binding.FormLayoutBinding
import app.binding.ToolbarBinding
import app.listener.ActionListener
import app.model.WithdrawModel
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.solnenor.spinscratch2021.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class CoinFragment(
    @JvmField val refreshPoints: ActionListener
) : BaseFragment() {

    lateinit var binding: FormLayoutBinding

    /**
     * Filled by updatePoints from sharedPref; the submit handler reads it with !!, so updatePoints
     * must have run before a submit.
     */
    @JvmField var totalPoints: Long? = null
    private var rupees: Long? = null

    /**
     * Each lookup throws a NullPointerException naming the missing resource ID, so a layout
     * lacking any of these views fails here rather than later.
     */
    override fun createView(): View {
        // Inflate the layout
        val layout = layoutInflater.inflate(
            R.layout.fragment_coin,
            null,
            false
        )

        // Find views
        val button = layout.findViewById<Button>(R.id.btn_submit)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.btn_submit)}")
        val text = layout.findViewById<TextView>(R.id.comingsoon_tv)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.comingsoon_tv)}")
        val text2 = layout.findViewById<EditText>(R.id.email_et)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.email_et)}")
        val view = layout.findViewById<View>(R.id.header_tool)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.header_tool)}")
        // Wraps the included header view so its title and back button can be reached as
        // binding.toolbar.
        val tool = ToolbarBinding.bind(view)
        val text3 = layout.findViewById<EditText>(R.id.mobileno_et)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.mobileno_et)}")
        val text4 = layout.findViewById<EditText>(R.id.name_et)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.name_et)}")
        val progress = layout.findViewById<ProgressBar>(R.id.progressbar)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.progressbar)}")
        val ll = layout.findViewById<LinearLayout>(R.id.ruppess_points_ll)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.ruppess_points_ll)}")
        val tv = layout.findViewById<TextView>(R.id.ruppess_tv)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.ruppess_tv)}")
        val ll2 = layout.findViewById<LinearLayout>(R.id.submit_ll)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.submit_ll)}")
        val textView2 = layout.findViewById<TextView>(R.id.totalpoints_tv)
            ?: throw NullPointerException("Missing required view with ID: ${layout.resources.getResourceName(R.id.totalpoints_tv)}")
        // Bind views
        binding = FormLayoutBinding(
            layout as RelativeLayout,
            button,
            text,
            text4,
            tool,
            text2,
            text3,
            progress,
            ll,
            tv,
            ll2,
            textView2
        )

        return binding.root
    }

    override fun initViews() {
        binding.toolbar.titleView.text = "Pocket"
        // Runs before the listeners are attached, so the balance and button visibility are correct
        // when the screen first shows.
        updatePoints()
        // Action 0 pops the back stack and action 1 submits the form; other codes do nothing.
        binding.toolbar.backButton.setOnClickListener(CoinClickListener(fragment = this, action = 0))
        binding.submitButton.setOnClickListener(CoinClickListener(fragment = this, action = 1))

    }

    fun updatePoints() {
        totalPoints = sharedPref.getPoints()
        binding.totalpointsTv.text = totalPoints.toString()
        // Integer division drops the remainder, e.g. 7450 points gives 7 rupees.
        rupees = totalPoints!! / 1000
        binding.ruppessTv.text = rupees.toString()
        // Withdrawal is only offered from 5000 points on
        if (totalPoints!! >= 5000) {
            binding.comingsoonTv.visibility = View.GONE
            binding.buttonBar.visibility = View.VISIBLE
        } else {
            binding.comingsoonTv.visibility = View.VISIBLE
            binding.buttonBar.visibility = View.GONE
        }
    }


    class CoinClickListener(private val fragment: CoinFragment, private val action: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {

            when (action) {
                0 -> fragment.mFragmentManager!!.popBackStack()
                1 -> {

                    val mContext = fragment.context
                    val connectivityManager =
                        mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var connected = false
                    // From Android Q on, any network with the INTERNET capability counts as
                    // connected; older versions only need a non-null active network.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val nw = connectivityManager.allNetworks
                        for (n in nw) {
                            val nc = connectivityManager.getNetworkCapabilities(n)
                            if (nc!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                connected = true
                                break
                            }
                        }
                    } else {
                        if (connectivityManager.activeNetworkInfo != null) {
                            connected = true
                        }
                    }
                    if (connected) {
                        val name = fragment.binding.nameInput.text.toString().trim()
                        val upi = fragment.binding.emailInput.text.toString().trim()
                        val mobileno = fragment.binding.mobileInput.text.toString().trim()
                        // The first failing check sets the message. The UPI pattern only needs
                        // some text on both sides of an @, so "a@b" passes and "ab" fails. The
                        // mobile number must be exactly 10 characters after trimming; digits are
                        // not checked.
                        val error: String = if (name == "") {
                            "Invalid Name"
                        } else if (upi == "" || !Pattern
                                .compile(
                                    "^(.+)@(.+)$", Pattern.CASE_INSENSITIVE
                                )
                                .matcher(upi)
                                .find()
                        ) {
                            "Invalid Upi"
                        } else if (mobileno.length != 10) {
                            "Invalid MobileNo"
                        } else {
                            // On valid input this branch returns, so the error toast below is
                            // skipped, and the branch never yields a value for error.
                            fragment.binding.progressBar.visibility = View.VISIBLE

                            val firebaseInstance = FirebaseDatabase.getInstance()
                            // push() creates a new child key under withdraw/testing, so each tap
                            // adds a separate entry.
                            val myRef: DatabaseReference =
                                firebaseInstance.getReference("withdraw").child("testing").push()
                            // Only whole thousands are withdrawn. With 7450 points the payout is 7
                            // rupees and 7000 points are withdrawn, leaving 450.
                            val pendingRupees = fragment.totalPoints!! / 1000
                            val withdrawnPoints = 1000L * pendingRupees

                            val withDraw = WithdrawModel(
                                name,
                                upi,
                                mobileno,
                                pendingRupees
                            )

                            myRef.setValue(
                                withDraw
                            ).addOnCompleteListener(SubmitListener<Void>(fragment, Ref.LongRef().apply { element = withdrawnPoints }))
                            return
                        }


                        // Reached only when validation fails.
                        Toast.makeText(fragment.context, error, Toast.LENGTH_SHORT).show()

                    } else {
                        // No network was found by the check above, so nothing is sent.
                        Toast.makeText(
                            fragment.context!!, "No Internet", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }

        }
    }
}
