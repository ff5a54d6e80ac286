/*
 * Request that targets the image upload URL instead of the base protocol URL. The protobuf body
 * carries the authentication fields and the user id. Its reply is read by AddAvatarResponse.
 */
package com.telbenix.androidinformer.protocol;

import android.net.Uri;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.protocol.protomessages.AddAvatarMessage;
import com.telbenix.androidinformer.utils.Utils;

public class GenericAddAvatarRequest extends Request
{
    /**
     * Mode name passed to the base request.
     */
    protected static final String // mode
            MODE_NAME = "add_user_avatar";

    protected int userID = 0;
    protected Uri avatarUri = null;

    public GenericAddAvatarRequest(int userID, Uri avatarUri)
    {
        super(MODE_NAME);
        this.userID = userID;
        this.avatarUri = avatarUri;
    }

    @Override
    public Response getResponse()
    {
        return new AddAvatarResponse();
    }

    @Override
    public String getUrl()
    {
        // Overrides the base URL, so no mode_name or build query parameters are added to this
        // request's address.
        return AndroidInformer.getContext().getResources().getString(
                R.string.upload_img_url);
    }

    @Override
    public byte[] toNewProtocol()
    {
    	AddAvatarMessage.AddAvatarRequestMessage.Builder builder = AddAvatarMessage.AddAvatarRequestMessage.newBuilder();
    	
    	builder.setGuid(guid);
    	builder.setAiToken(token);
    	builder.setBuildNum(build);
    	
    	// Only userID is written into the message next to the common guid, token and build fields.
    	builder.setUserId(userID);
    	
    	AddAvatarMessage.AddAvatarRequestMessage msg = builder.build();
    	
    	// The message text is logged before encoding.
    	Utils.log(msg.toString());
    	
    	return msg.toByteArray();
    }
}
