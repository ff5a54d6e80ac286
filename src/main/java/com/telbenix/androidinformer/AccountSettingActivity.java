package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.telbenix.androidinformer.ORM.Country;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.adapters.CountryAdapter;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandAddAvatar;
import com.telbenix.androidinformer.commands.CommandChangeAccountData;
import com.telbenix.androidinformer.commands.CommandGetCountriesList;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.fragment.ConfirmEmailDialogFragment;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.loaders.CountriesLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.protocol.ChangeAccountDataRequest;
import com.telbenix.androidinformer.protocol.ProtocolDateFormatter;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.List;

/**
 * The account's settings: avatar, name, status, country, birthday, gender, app list privacy and password
 */
public class AccountSettingActivity extends BaseActivity
{
    public static final String USER_DATA = "user_data";
    private static final int PICK_AVATAR_REQUEST = 1;

    private int userId = 0;
    private User user = null;
    private ImageView avatar = null;
    private EditText name = null;
    private EditText status = null;
    private Spinner country = null;
    private CountryAdapter countryAdapter = null;
    private EditText birthday = null;
    private RadioGroup gender = null;
    private CheckBox hideAppList = null;
    private EditText password = null;
    private BroadcastReceiver countryListReceiver = null;
    private CommandListener commandListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_settings_view);

        if (isProceedingAllowed())
        {
            getSupportActionBar().setTitle(R.string.settings);
            initDrawerToggleButton();
            commandListener = new CommandListener(this);
            userId = getIntent().getIntExtra(USER_DATA, AccountController.getCurrentUserId());
            user = User.getOrCreate(userId);

            avatar = (ImageView) findViewById(R.id.account_avatar);
            UserProfileActivity.UserAvatarHolder avatarHolder = new UserProfileActivity.UserAvatarHolder();
            avatarHolder.avatarView = avatar;
            avatarHolder.iconKey = user.getAvatarUrl();
            ImageLoader.displayImage(avatarHolder.iconKey, avatarHolder);
            avatar.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AIHelper.showAvatarPrivacyDialog(AccountSettingActivity.this, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR_REQUEST);
                        }
                    }, null);
                }
            });

            name = (EditText) findViewById(R.id.account_name);
            name.setText(user.getName());
            status = (EditText) findViewById(R.id.account_status);
            status.setText(user.getStatusMessage());
            birthday = (EditText) findViewById(R.id.account_birthday);
            birthday.setText(ProtocolDateFormatter.getBirthdayString(user.getBirthday()));
            gender = (RadioGroup) findViewById(R.id.account_gender);
            if (user.getGender() == User.Gender.MALE)
            {
                gender.check(R.id.account_gender_male);
            }
            else if (user.getGender() == User.Gender.FEMALE)
            {
                gender.check(R.id.account_gender_female);
            }
            hideAppList = (CheckBox) findViewById(R.id.account_hide_apps);
            hideAppList.setChecked(Boolean.TRUE.equals(user.getIsHideAppList()));
            password = (EditText) findViewById(R.id.account_password);
            findViewById(R.id.account_save).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    save();
                }
            });

            country = (Spinner) findViewById(R.id.account_country);
            countryAdapter = new CountryAdapter(this, true);
            country.setAdapter(countryAdapter);
            countryListReceiver = new BroadcastReceiver()
            {
                private boolean sent = false;

                @Override
                public void onReceive(Context context, Intent intent)
                {
                    if (!sent)
                    {
                        sent = true;
                        new CommandGetCountriesList(null).execute();
                    }
                }
            };
            registerReceiver(countryListReceiver, new IntentFilter(CountriesLoader.NEED_GET_COUNTRY_LIST));
            getSupportLoaderManager().initLoader(LoaderID.COUNTRIES.value(), null, new LoaderManager.LoaderCallbacks<List<Country>>()
            {
                @Override
                public Loader<List<Country>> onCreateLoader(int id, Bundle args)
                {
                    return new CountriesLoader(AccountSettingActivity.this);
                }

                @Override
                public void onLoadFinished(Loader<List<Country>> loader, List<Country> data)
                {
                    countryAdapter.setData(data);
                    countryAdapter.notifyDataSetChanged();
                    int position = countryAdapter.getPosition(Country.getCountry(user.getCountryName()));
                    if (position >= 0)
                    {
                        country.setSelection(position);
                    }
                }

                @Override
                public void onLoaderReset(Loader<List<Country>> loader)
                {
                }
            });

            if (savedInstanceState == null)
            {
                ConfirmEmailDialogFragment.showDialog(getSupportFragmentManager());
            }
        }
    }

    private void save()
    {
        if (!canClick() || !AIHelper.isOnline(true))
        {
            return;
        }
        ChangeAccountDataRequest request = new ChangeAccountDataRequest(userId);
        request.setName(name.getText().toString().trim());
        request.setStatus(status.getText().toString().trim());
        Country selected = (Country) country.getSelectedItem();
        request.setCountry(selected != null && selected.getName().length() > 0 ? selected.getName() : user.getCountryName());
        request.setBirthday(ProtocolDateFormatter.getBirthdayDate(birthday.getText().toString().trim()));
        int checkedGender = gender.getCheckedRadioButtonId();
        request.setGender(checkedGender == R.id.account_gender_male ? User.Gender.MALE
                : checkedGender == R.id.account_gender_female ? User.Gender.FEMALE : User.Gender.UNKNOWN);
        request.setShowAppList(!hideAppList.isChecked());
        if (password.length() > 0)
        {
            request.setNewPassword(AIHelper.get_md5(password.getText().toString()));
        }
        showProgressDialog(R.string.sending_message);
        new CommandChangeAccountData(new CommandHandlerWrapper(commandListener), request).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == PICK_AVATAR_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
        {
            Uri picture = data.getData();
            Bitmap preview = AIHelper.decodeBitmapFile(this, picture);
            if (preview != null)
            {
                avatar.setImageBitmap(preview);
            }
            showProgressDialog(R.string.sending_message);
            new CommandAddAvatar(new CommandHandlerWrapper(commandListener), userId, picture).execute();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy()
    {
        if (countryListReceiver != null)
        {
            unregisterReceiver(countryListReceiver);
        }
        if (commandListener != null)
        {
            commandListener.destroy();
        }
        super.onDestroy();
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<AccountSettingActivity>
    {
        private boolean errorReported = false;

        public CommandListener(AccountSettingActivity activity)
        {
            super(activity);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state)
        {
            AccountSettingActivity activity = getCaller();
            if (activity == null)
            {
                return false;
            }
            if (state == ICommand.CommandState.STARTED)
            {
                errorReported = false;
            }
            if (state == ICommand.CommandState.SUCCESS && command instanceof CommandChangeAccountData)
            {
                activity.finish();
            }
            if (state == ICommand.CommandState.FAILED && !errorReported)
            {
                Toast.makeText(activity, R.string.network_error_short, Toast.LENGTH_SHORT).show();
            }
            if (state == ICommand.CommandState.FINISHED)
            {
                activity.stopProgressDialog();
            }
            return false;
        }

        @Override
        public boolean onCommandError(Command command, ProtocolError error)
        {
            AccountSettingActivity activity = getCaller();
            if (activity != null && error.message != null && error.message.length() > 0)
            {
                errorReported = true;
                Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        @Override
        public boolean onCommandProgress(Command command, int progress)
        {
            return false;
        }
    }
}
