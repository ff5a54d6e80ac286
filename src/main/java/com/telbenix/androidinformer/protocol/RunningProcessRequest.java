/*
 * Reports tracked running processes to the server under "running_list". Each qualifying map entry,
 * keyed by version id, becomes a ProcessMessage with its timer, launch count, importance and a
 * seen-every-pass flag. The reply is a plain Response, whose completeProtobufData parses nothing
 * and returns true.
 */
package com.telbenix.androidinformer.protocol;

import android.app.ActivityManager.RunningAppProcessInfo;

import com.telbenix.androidinformer.ORM.RunningProcess;
import com.telbenix.androidinformer.protocol.protomessages.RunningProcessMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.HashMap;

public class RunningProcessRequest extends Request
{
	protected final static String	modeName	= "running_list";

	/**
	 * Keys are version ids. The constructor replaces this initial map with the caller's map
	 * reference.
	 */
	HashMap<Integer, RunningProcess> idMap = new HashMap<Integer, RunningProcess>();

	public RunningProcessRequest(HashMap<Integer, RunningProcess> idMap)
	{
		super(modeName);
		this.idMap = idMap;
	}

	@Override
	public byte[] toNewProtocol()
	{
		RunningProcessMessage.RunningProcessRequestMessage.Builder builder = RunningProcessMessage.RunningProcessRequestMessage.newBuilder();
		builder.setGuid(guid);
		builder.setAiToken(token);
		builder.setBuildNum(build);

		// HashMap iteration order is unspecified, so the order of the list sent is unspecified
		// too.
		for( int id: idMap.keySet())
		{
			RunningProcess p = idMap.get(id);
			// An entry is sent only when the process is non-null and its id, launch count and
			// timer are each at least 1; for example, a process with timer 0 is left out.
			if( p != null  && id >= 1 && p.getLaunchCount() >= 1 && p.getTimer() >= 1 )
			{
				Utils.log("Running process " + id + ", timer: " + p.getTimer() + ", launch count: " + p.getLaunchCount() + ", seen each time: " + p.isSeenEachTime() + " sending");
				RunningProcessMessage.ProcessMessage.Builder pb = RunningProcessMessage.ProcessMessage.newBuilder()
						.setVersionId(id)
						.setTimer(p.getTimer().intValue() < 1 ? 1 : p.getTimer().intValue())
						.setLaunchCounter(p.getLaunchCount().intValue() < 1 ? 1 : p.getLaunchCount().intValue())
						.setImportance(intToImportace(p.getImportance()))
						;
				// 1 = seen in every collection pass, 2 = not seen every time
				builder.addRunningList(pb.setSeenInEachProcessCollectionPass(p.isSeenEachTime() ? 1 : 2).build());
			}
		}
		return builder.build().toByteArray();
	}

	/**
	 * Maps ActivityManager importance constants to the protobuf enum, and any value not listed
	 * falls back to FOREGROUND.
	 */
	private RunningProcessMessage.ProcessImportance intToImportace(int importance) {
		switch(importance)
		{
			case RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
				return RunningProcessMessage.ProcessImportance.FOREGROUND;
			case RunningAppProcessInfo.IMPORTANCE_BACKGROUND:
				return RunningProcessMessage.ProcessImportance.BACKGROUND;
			case RunningAppProcessInfo.IMPORTANCE_SERVICE:
				return RunningProcessMessage.ProcessImportance.SERVICE;
			case RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
				return RunningProcessMessage.ProcessImportance.PERCEPTIBLE;
			case RunningAppProcessInfo.IMPORTANCE_VISIBLE:
				return RunningProcessMessage.ProcessImportance.VISIBLE;
			default:
				return RunningProcessMessage.ProcessImportance.FOREGROUND;
		}
	}

	@Override
	public Response getResponse()
	{
		return new Response(modeName);
	}

}
