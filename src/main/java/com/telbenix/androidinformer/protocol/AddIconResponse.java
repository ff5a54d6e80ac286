/*
 * Response for the add_icons mode, holding the version ids whose icons were sent. The setter
 * replaces the set's contents with the given ids, and null leaves it empty. The getter returns the
 * live set.
 */
package com.telbenix.androidinformer.protocol;

import java.util.HashSet;
import java.util.Set;

public class AddIconResponse extends Response
{
  private Set<Integer> sendedIconForId = new HashSet<Integer>();

  public AddIconResponse()
  {
    super("add_icons");
  }

  public Set<Integer> getSendedIds()
  {
    return sendedIconForId;
  }

  public void setSendedIconForId(final Set<Integer> sendedIconForId)
  {
    this.sendedIconForId.clear();

    if(sendedIconForId != null)
      this.sendedIconForId.addAll(sendedIconForId);
  }
}
