/*
 * Base for the app's fragments: it fixes a lifecycle template and shares helpers for a progress
 * dialog, messages, JSON request bodies and fragment navigation. In onCreateView a subclass must
 * set mRootView in initRootView; initEvents then gets that view, and initData gets true only when
 * there is no saved state. onAttach caches the host, onViewCreated builds a hidden progress
 * dialog, and onActivityCreated calls the initWidgets and initListeners hooks. The navigation
 * helpers swap fragments in R.id.fram_container of the host's support fragment manager, some keyed
 * by class name so replaceFragment can find them later.
 */
package org.jalratix.isadaqah.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.activity.BaseActivity;
import org.jalratix.isadaqah.utils.CommonUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only when the host is a BaseActivity; frgErrorHandler relies on it.
     */
    private  BaseActivity activity;
    protected final String TAG = getClass().getName();
    protected FragmentActivity fragmentActivity;
    protected View mRootView;
    Context context;
    ProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment receive menu callbacks, so onOptionsItemSelected can handle the
        // toolbar home button.
        setHasOptionsMenu(true);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // Runs after onCreateView, so showProgressDialog does nothing before this point because
        // mProgressDialog is still null.
        initView();


    }

    private void initView() {
        try {
            CommonUtils.showLog("UNDER_BaseFRAGMENT"," initView ");
            // show() builds and displays the dialog; the loader layout and transparent background
            // are then applied and the dialog is dismissed at once, leaving a ready instance for
            // showProgressDialog. Any exception is only printed, which can leave the dialog null
            // or partly set up.
            mProgressDialog = ProgressDialog.show(getActivity(), null, null);
            mProgressDialog.setContentView(R.layout.progress_loader);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.dismiss();
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Order matters: initRootView must assign mRootView before initEvents receives it and
        // before it is returned, and initData gets true on a fresh creation and false when
        // restoring saved state.
        initRootView(inflater, container, savedInstanceState);
        initEvents(mRootView);
        initData(savedInstanceState == null);
        return mRootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        fragmentActivity = (FragmentActivity) context;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity)context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both hooks are empty here and run after the view exists; subclasses override them as
        // needed.
        initWidgets();
        initListeners();
    }

    protected void initWidgets() {
    }

    protected void initListeners() {
    }

    protected abstract void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initEvents(View mRootView);

    protected abstract void initData(boolean isFirstCreate);

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showProgressDialog() {
        try {
            CommonUtils.showLog("UNDER_BaseFRAGMENT"," showProgressDialog  mProgressDialog : "+mProgressDialog);
           if (mProgressDialog != null) {
                mProgressDialog.show();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        // dismiss, cancel and hide are all called, but the dialog object is kept, so a later
        // showProgressDialog reuses it.
        CommonUtils.showLog("UNDER_BaseFRAGMENT"," hideProgressDialog  mProgressDialog : "+mProgressDialog+" mProgressDialog.isShowing(): "+(mProgressDialog != null && mProgressDialog.isShowing()));
       if (mProgressDialog != null ) {
            mProgressDialog.dismiss();
            mProgressDialog.cancel();
            mProgressDialog.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // showLog has an empty body, so this logs nothing unless a subclass overrides showLog.
        showLog("UNDER_LOGPRINT", " BaseFragment onResume");

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showLog(String type, String msg) {
    }


    protected void startNewActivity(Context context, String activity_name) {


    }

    protected void frgErrorHandler(String message) {
        // Precondition: the host must be a BaseActivity, otherwise activity is null here.
        activity.errorHandler(message);
    }

    public RequestBody toRequestBody(String text) {
        // Wraps the text unchanged as a request body with media type application/json.
        return RequestBody.create(MediaType.parse("application/json"), text);
    }


    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showSnackbar(String snackTitle, View viewId, int color) {
        final Snackbar snackbar = Snackbar.make(viewId, snackTitle, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // color is a color resource id; 0 keeps the Snackbar's default background.
        if (color != 0) {
            sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
        }
        snackbar.show();
    }

    public boolean onPopBackStack() {
        // Hands off to the host's back handling and returns false in every case.
        getActivity().onBackPressed();
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home (up) button acts like back, and the item counts as handled.
                onPopBackStack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public JSONArray getJsonArrayFromString(String str) {
        // For example "abc" gives ["abc"] and "" gives []; the string is added as one element, not
        // parsed, and str must not be null.
        JSONArray jsonArray = new JSONArray();
        if(!str.isEmpty()) {
            jsonArray.put(str);
        }
        return  jsonArray;
    }
    public String checkNullString(String value){
        // Treats null and the text "null" in any letter case as missing, so null, "null" and
        // "NULL" all become "" while other values pass through.
        if (value == null || value.equalsIgnoreCase("null"))
            value = "";
        return value;
    }

    // Does nothing if a fragment of this class is already on the back stack or shown.
    protected void replaceFragment(Fragment fragment, Bundle args, boolean addToBack) {
        // The class name is the key for both the back stack entry name and the tag set by
        // addFragmentToBackStack and the two helpers that follow it.
        String name = fragment.getClass().getName();
        FragmentManager fm = getActivity().getSupportFragmentManager();

        // Flag 0 pops only the entries above the named one and keeps that entry, so the earlier
        // instance of this class comes back on top.
        if (fm.popBackStackImmediate(name, 0)) {
            return;
        }
        // Also stops when a fragment tagged with this class name is attached; this method itself
        // commits with a null tag, so only fragments added by the tagging helpers are found.
        if (fm.findFragmentByTag(name) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fram_container, fragment, null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        if (addToBack) {
            // The entry has a null name, so popBackStackImmediate(name, 0) cannot match it later.
            fragmentTransaction.addToBackStack(null);
        }
        if(args != null) {
            // Arguments are set before commit, so the fragment has them when it is created.
            fragment.setArguments(args);
        }
        fragmentTransaction.commit();
    }
    protected void addFragmentToBackStack(Fragment fragment, Bundle bundle) {
        String name = fragment.getClass().getName();
        FragmentTransaction tran = getActivity().getSupportFragmentManager().beginTransaction();

        fragment.setArguments(bundle);
        // Tags the fragment and names the back stack entry with its class name, which lets
        // replaceFragment(Fragment, Bundle, boolean) pop back to it.
        tran.replace(R.id.fram_container, fragment, fragment.getClass().getName());
        tran.addToBackStack(name);
        tran.commit();
    }
    /**
     * Performs the same steps as addFragmentToBackStack.
     */
    protected void replaceFragmentWithBack(Fragment fragment, Bundle bundle) {
        String name = fragment.getClass().getName();
        FragmentTransaction tran = getActivity().getSupportFragmentManager().beginTransaction();

        fragment.setArguments(bundle);
        tran.replace(R.id.fram_container, fragment, fragment.getClass().getName());
        tran.addToBackStack(name);
        tran.commit();
    }
    /**
     * Like replaceFragmentWithBack but with no back stack entry, so pressing back does not undo
     * this swap.
     */
    protected void replaceFragmentWithoutBack(Fragment fragment, Bundle bundle) {
        FragmentTransaction tran = getActivity().getSupportFragmentManager().beginTransaction();

        fragment.setArguments(bundle);
        tran.replace(R.id.fram_container, fragment, fragment.getClass().getName());
        tran.commit();
    }
    public void replaceFragment(int layoutResId, Fragment fragment) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment f = fm.findFragmentById(layoutResId);
            // A fragment of the same class as the one in the container is swapped in with no back
            // stack entry, so repeating one screen does not stack entries; any other class gets a
            // null-named entry.
            if (f != null && f.getClass().equals(fragment.getClass())) {
                transaction.replace(layoutResId, fragment).commit();
            } else {
                transaction.replace(layoutResId, fragment).addToBackStack(null).commit();
            }
        }
    }


}
