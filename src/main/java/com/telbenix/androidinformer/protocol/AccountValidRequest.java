/*
 * Builds the protobuf body for the "check_valid" mode. The body carries the account token and guid
 * along with device facts: build number, country, root state, firmware build time, memory class
 * and build tags. getResponse pairs the request with an AccountValidResponse, and
 * needSetRequiredFields answers false for this mode.
 */
package com.telbenix.androidinformer.protocol;

import android.os.Build;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.protomessages.CheckValidAccountMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Locale;

public class AccountValidRequest extends Request
{
	protected static final String	MODE_NAME				= "check_valid";
	protected static final String	TOKEN_FIELD				= "aiAccessToken";
	protected static final String	GUID_FIELD				= "guid";

	private String					token					= "";
	private String					guid					= "";


	public AccountValidRequest(String token, String guid)
	{
		super(MODE_NAME);

		this.token = token;
		this.guid = guid;
	}

	@Override
	public byte[] toNewProtocol()
	{
		CheckValidAccountMessage.CheckValidRequestMessage.Builder message = CheckValidAccountMessage.CheckValidRequestMessage.newBuilder();
		
		message.setGuid(this.guid);
		message.setAiToken(this.token);
		
		// build is inherited from Request; any value of zero or below is sent as -1, so build 0
		// goes out as -1.
		if(build > 0)
		{
			message.setBuildNum(this.build);
		}
		else
		{
			message.setBuildNum(-1);
		}
		
		// AndroidInformer's stored locale is preferred when it is set, and the system default is
		// only a fallback.
		Locale loc = Locale.getDefault();
		if(AndroidInformer.getTrueDefaultLocale() != null)
		{
			loc = AndroidInformer.getTrueDefaultLocale();
		}
		
		// Only the country part is sent, upper-cased with Locale.US so the result does not depend
		// on the device's case rules; "en_us" gives "US". A locale with no country, such as "en",
		// falls to the else branch, which sends "en" and logs an error.
		String lang = loc.getCountry().toUpperCase(Locale.US);
		if(lang != null && !lang.equals(""))
		{
			Utils.log("Sent locale " + lang);
			message.setLocale(lang);
		}
		else
		{
			message.setLocale(loc.toString());
			Utils.logError("Unable to get device locale! " + loc.toString());
		}
		
		// 1 = rooted, 2 = not rooted
		message.setHasRoot(AIHelper.isDeviceRooted() ? 1 : 2);
		// A Build.TIME of zero or below is replaced by 1, so the value sent is always positive.
		message.setFirwareBuildDate(Build.TIME > 0 ? Build.TIME : 1);
		// The memory class is left unset in the message unless it is positive.
		if(AIHelper.getMemoryClass() > 0)
		{
			message.setMemoryClass(AIHelper.getMemoryClass());
		}
		message.setBuildTags(Build.TAGS);

		return message.build().toByteArray();
	}

	@Override
	public Response getResponse()
	{
		AccountValidResponse response = new AccountValidResponse();
		return response;
	}

	@Override
	public boolean needSetRequiredFields()
	{
		return false;
	}
}
