/*
 * Response for the add_user_avatar mode, with no fields beyond the base Response.
 */
package com.telbenix.androidinformer.protocol;

public class AddAvatarResponse extends Response
{
  AddAvatarResponse()
  {
    super("add_user_avatar");
  }
}
