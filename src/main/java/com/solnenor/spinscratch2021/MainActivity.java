/*
 * Decides on each launch whether to seed or refresh the stored chance counters, then waits for the
 * start button to open the menu. The presence of the DailyNo preference marks a returning user;
 * otherwise defaults are written, including the Policy flag that MenuActivity reads to show its
 * dialog once. createContentView inflates the layout and fills binding, which initViews then
 * relies on, so it must run first.
 */
package com.solnenor.spinscratch2021;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.binding.DialogButtonBinding;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class MainActivity extends BaseActivity {
    /**
     * Assigned only in createContentView, so it is null until that has run.
     */
    public DialogButtonBinding binding;
    public String tag = MainActivity.class.getSimpleName();

    @Override
    public void initViews() {
        if (getSharedPref().sharedPreferences.contains("DailyNo")) {

            // refill the chances once 8 hours have passed since InitTime
            Calendar m_new = new GregorianCalendar();
            Calendar m_old = new GregorianCalendar();
            // A missing InitTime reads as 0, the epoch, so the refill below would fire.
            m_old.setTimeInMillis(getSharedPref().sharedPreferences.getLong("InitTime", 0));
            // Calendar is lenient by default, so adding 8 to HOUR rolls over into later hours and
            // days; e.g. InitTime 9:00 gives a threshold of 17:00, and a launch at 18:00 refills
            // both counters to 20 and moves InitTime to now.
            m_old.set(Calendar.HOUR, m_old.get(Calendar.HOUR) + 8);
            Log.d(tag, "new time: " + m_new.getTime() + " , old time : " + m_old.getTime());

            if (m_new.after(m_old)) {
                Log.d(tag, "MainActivity new.after(old) if part set all 0");
                getSharedPref().setInitTime(m_new.getTimeInMillis());
                getSharedPref().setSpinNo(20);
                getSharedPref().setScratchNo(20);
            }

            // reset InitTime once 12 hours have passed since it
            m_new = new GregorianCalendar();
            m_old = new GregorianCalendar();
            // Reads InitTime again, so this check sees any value the block above just wrote.
            m_old.setTimeInMillis(getSharedPref().sharedPreferences.getLong("InitTime", 0));
            m_old.set(Calendar.HOUR, m_old.get(Calendar.HOUR) + 12);
            Log.d(tag, "new time: " + m_new.getTime() + " , old time : " + m_old.getTime());
            if (m_new.after(m_old)) {
                Log.d(tag, "MainActivity new.after(old) if part set all 0");
                getSharedPref().setInitTime(m_new.getTimeInMillis());
                getSharedPref().sharedPreferences.edit().putBoolean("DailyNo", true).apply();
            }
        } else {
            // first launch: store the default values
            getSharedPref().sharedPreferences.edit().putBoolean("DailyNo", true).apply();
            // True here makes MenuActivity show the policy dialog during its first setup.
            getSharedPref().sharedPreferences.edit().putBoolean("Policy", true).apply(); //not an old user
            getSharedPref().setSpinNo(20);
            getSharedPref().setScratchNo(20);
            getSharedPref().setInitTime(System.currentTimeMillis());
            getSharedPref().setAdTime(0);
            getSharedPref().sharedPreferences.edit().putInt("DailyAD", 2).apply();
        }
        binding.button.setOnClickListener((View v) -> {
            startActivity(new Intent(MainActivity.this, MenuActivity.class));
            // Finishing here keeps this start screen off the back stack, so back from the menu
            // does not return to it.
            MainActivity.this.finish();
        });



    }


    @Override
    public View createContentView() {
        // inflate the layout and bind its views by id
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId tracks the view being looked up, so the exception below names the first one
        // that is absent.
        int missingId = R.id.start_btn;
        Button startBtn = (Button) view.findViewById(R.id.start_btn);
        if (startBtn != null) {
            missingId = R.id.textView2;
            TextView textView2 = (TextView) view.findViewById(R.id.textView2);
            if (textView2 != null) {
                binding = new DialogButtonBinding((ConstraintLayout) view, startBtn, textView2);
                return binding.root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
