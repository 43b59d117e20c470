// Stand-in for AndroidX's Fragment, under the shrunk member names its callers use (with the plain names that the
// Kotlin files call); e.k.a.k drives its lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e.k.a.k;

public class Fragment {
    // whether the base lifecycle method was called
    public boolean D;
    public View F;
    public k s;
    public Bundle g_4;
    private Context context;

    // attached
    public void F(Context context) {
        this.context = context;
        D = true;
    }

    // creates the view
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // view created
    public void Q(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    // activity created
    public void E(Bundle savedInstanceState) {
        D = true;
    }

    // started
    public void O() {
        D = true;
    }

    // destroyed
    public void I() {
        onDestroy();
    }

    public void onDestroy() {
        D = true;
    }

    public Context n() {
        return context;
    }

    public Context getContext() {
        return n();
    }

    public Activity j() {
        return (Activity) context;
    }

    public LayoutInflater r() {
        return LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return r();
    }

    public Resources w() {
        return context.getResources();
    }

    public Resources getResources() {
        return w();
    }

    public Context V() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public k getFragmentManager() {
        return s;
    }

    public View getView() {
        return F;
    }

    public void a0(Bundle args) {
        g_4 = args;
    }

    public void setArguments(Bundle args) {
        a0(args);
    }

    public Bundle getArguments() {
        return g_4;
    }
}
