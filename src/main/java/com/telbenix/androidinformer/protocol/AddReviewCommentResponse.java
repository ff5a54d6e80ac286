/*
 * Parses the add_comment reply. When a comment comes back, it first looks up any stored Review
 * with the same id as previousComment. It then builds addedComment from the message under the
 * stored program id and takes its rating.
 */
package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Review;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage;
import com.telbenix.androidinformer.utils.Utils;

public class AddReviewCommentResponse extends Response
{
	private Review	addedComment	= null;
	private Review	previousComment	= null;
	private int		programId		= 0;
	/**
	 * -1 remains only when the reply holds no added comment; otherwise the rating is 0 or above.
	 */
	private int		rating			= -1;

	public AddReviewCommentResponse(final int programId)
	{
		super(AddReviewCommentRequest.MODE_NAME);

		this.programId = programId;
	}

	@Override
	public boolean completeProtobufData(final byte[] json_raw)
	{
		ApplicationInfoMessage.AddApplicationCommentResponseMessage message = null;

		try
		{
			message = ApplicationInfoMessage.AddApplicationCommentResponseMessage.parseFrom(json_raw);
		}
		catch(InvalidProtocolBufferException e)
		{
			Utils.logError(e);
			return false;
		}

		return this.completeFromMessage(message);
	}

	public boolean completeFromMessage(final ApplicationInfoMessage.AddApplicationCommentResponseMessage message)
	{
		// The stored review is fetched before createCommentFromMessage runs, so previousComment
		// holds what was stored before this reply was turned into a Review.
		if(message.hasAddedComment() && message.getAddedComment() != null)
		{
			if(message.getAddedComment() != null)
			{
				this.previousComment = Review.getWithId(message.getAddedComment().getId());
			}

			this.addedComment = Review.createCommentFromMessage(message.getAddedComment(), programId);

			// A missing rating gives 0, and a negative one such as -3 is clamped to 0.
			this.rating = (message.getAddedComment().hasRating() ? message.getAddedComment().getRating() : 0);
			if(this.rating < 0)
				this.rating = 0;
		}

		return true;
	}

	public Review getAddedComment()
	{
		return addedComment;
	}

	public Review getPreviousComment()
	{
		return previousComment;
	}
	public int getRating()
	{
		return rating;
	}

}
