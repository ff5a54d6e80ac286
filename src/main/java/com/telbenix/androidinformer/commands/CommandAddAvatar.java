package com.telbenix.androidinformer.commands;

import android.net.Uri;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.AddAvatarRequest;
import com.telbenix.androidinformer.utils.AIHelper;

import java.io.File;

/**
 * Uploads a picked picture as the user's avatar (to upload_img_url), then reloads the profile from the server
 */
public class CommandAddAvatar extends NetworkCommand {
    private final int userId;
    private final Uri picture;

    public CommandAddAvatar(ICommand parent, int userId, Uri picture) {
        super(parent);
        this.userId = userId;
        this.picture = picture;
    }

    @Override
    protected void doInBackground() {
        // AddAvatarRequest sends a file: copy the picked content into the cache first
        File avatar = new File(AndroidInformer.getContext().getCacheDir(), "avatar");
        if (AIHelper.copyFile(picture, avatar, AndroidInformer.getContext().getContentResolver())
                && sendRequest(new AddAvatarRequest(userId, Uri.fromFile(avatar))) != null) {
            new CommandGetUserProfileData(null, userId).doInBackground();
            success();
        } else {
            failed();
        }
    }
}
