/*
 * Builds the add_comment request for a review or reply. It carries subject, text, pros, cons,
 * program id, parent comment id and rating. getResponse creates an AddReviewCommentResponse with
 * the program id, so the returned comment can be tied to that program.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationInfoMessage;

public class AddReviewCommentRequest extends Request
{
	protected static final String	MODE_NAME			= "add_comment";

	private String					subject				= "";
	private String					text				= "";
	private String					pros				= "";
	private String					cons				= "";
	private int						programId			= 0;
	private int						parentCommentId		= 0;
	private int						rating				= 0;

	public AddReviewCommentRequest(final String subject, final String text, final String pros, final String cons, final int programId, final int parentCommentId, final int rating)
	{
		super(MODE_NAME);

		// Null or empty strings are replaced by the literal "null"; pros of "" is sent as "null".
		// Protobuf setters throw NullPointerException on null, so a null string never reaches
		// them.
		if(subject == null || subject.equals(""))
			this.subject = "null";
		else
			this.subject = subject;

		if(text == null || text.equals(""))
			this.text = "null";
		else
			this.text = text;

		if(pros == null || pros.equals(""))
			this.pros = "null";
		else
			this.pros = pros;

		if(cons == null || cons.equals(""))
			this.cons = "null";
		else
			this.cons = cons;

		this.programId = programId;
		this.parentCommentId = parentCommentId;

		this.rating = rating;
	}

	@Override
	public Response getResponse()
	{
		final AddReviewCommentResponse resObj = new AddReviewCommentResponse(this.programId);
		return resObj;
	}

	@Override
	public byte[] toNewProtocol()
	{
		// pros is written through setProc; the other fields map to setters of the same name.
		final ApplicationInfoMessage.AddApplicationCommentRequestMessage.Builder message = ApplicationInfoMessage.AddApplicationCommentRequestMessage.newBuilder()
					.setGuid(guid)
					.setAiToken(token)
					.setSubject(subject)
					.setProc(pros)
					.setCons(cons)
					.setText(text)
					.setProgramId(programId)
					.setParentCommentId(parentCommentId)
					.setRating(rating);

		return message.build().toByteArray();
	}
}
