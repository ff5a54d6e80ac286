/*
 * A tutorial page that reuses TutorialPageFragment's view creation with a login-page layout. Its
 * "get started" button forwards the tap to the hosting TutorialActivity.
 */
package com.telbenix.androidinformer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.TutorialActivity;

public class LoginPageFragment extends TutorialPageFragment {

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout ID is written into the arguments before the superclass call. Arguments must
        // have been set on the fragment, since getArguments() is dereferenced here.
        getArguments().putInt("TutorialPageFragment.LAYOUT_ID", R.layout.tutorial_login_page);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Button get_started = (Button) v.findViewById(R.id.get_started);
        get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when the fragment is detached or hosted by any other activity
                // type.
                if (getActivity() != null && getActivity() instanceof TutorialActivity)
                    ((TutorialActivity) getActivity()).startClick();
            }
        });
        return v;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
