/*
 * Sends one or more user votes under the "add_user_vote" mode, each pairing a program id, a
 * version id and a vote value. Votes build up through the constructor and addVote until
 * toNewProtocol serializes them.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.SendUserVoteMessage;

import java.util.ArrayList;
import java.util.List;

public class SendUserAppVoteRequest extends Request
{
	protected final static String			modeName	= "add_user_vote";

	private List<UserVote>					voteList	= new ArrayList<UserVote>();

	public SendUserAppVoteRequest()
	{
		super(modeName);
	}

	public SendUserAppVoteRequest(int program_id, int version_id, int vote)
	{
		super(modeName);
		voteList.add(new UserVote(program_id, version_id, vote));
	}

	public void addVote(int program_id, int version_id, int vote)
	{
		voteList.add(new UserVote(program_id, version_id, vote));
	}

	@Override
	public byte[] toNewProtocol()
	{
		SendUserVoteMessage.SendUserVoteRequestMessage.Builder builder = SendUserVoteMessage.SendUserVoteRequestMessage.newBuilder();
		builder.setGuid(guid);
		builder.setAiToken(token);
		builder.setBuildNum(build);

		// Votes go out in the order they were added, and null entries are skipped.
		for( UserVote vote: voteList)
		{
			if( vote == null) continue;
			SendUserVoteMessage.UserVoteMessage msg = SendUserVoteMessage.UserVoteMessage.newBuilder().setProgramId(vote.programId).setVersionId(vote.versionId).setVote(vote.vote).build();
			builder.addVoted(msg);
		}
		return builder.build().toByteArray();
	}

	@Override
	public Response getResponse()
	{
		return new SendUserAppVoteResponse();
	}

	/**
	 * Holds one vote. Its fields are package-private and are set only by the constructor.
	 */
	public static class UserVote
	{
		int	programId	= 0;

		int vote		= 0;
		int	versionId	= 0;

		/**
		 * The argument order is program id, version id, then vote.
		 */
		public UserVote(int program_id, int version_id, int vote)
		{
			programId = program_id;
			versionId = version_id;
			this.vote = vote;
		}
	}
}
