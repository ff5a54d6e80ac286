package com.telbenix.androidinformer.commands;

import android.content.Intent;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.WaitingVote;
import com.telbenix.androidinformer.containers.VoteApplicationContainer;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.protocol.SendUserAppVoteRequest;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommandSendUserVote extends NetworkCommand {
    public static final String APP_RATINGS_CHANGED = "app_ratings_changed_intent";

    public CommandSendUserVote(ICommand parent) {
        super(parent);
    }

    @Override
    protected void doInBackground() {
        // Offline, the command returns without calling success() or failed().
        if (AIHelper.isOnline()) {
            List<WaitingVote> allVotes = WaitingVote.getAll();
            Iterator<WaitingVote> iterator = allVotes.iterator();
            while (iterator.hasNext()) {
                WaitingVote vote = iterator.next();
                // Null votes, zero ratings and votes without an app are left out of this send
                // only; they are not deleted from storage.
                if (vote == null || vote.getRating() == 0 || vote.getApp() == null) {
                    iterator.remove();
                }
            }

            // If every vote was filtered out, neither success() nor failed() is called.
            if (allVotes.size() > 0) {
                SendUserAppVoteRequest request = new SendUserAppVoteRequest();
                for (WaitingVote vote : allVotes) {
                    request.addVote(vote.getProgramId(), vote.getVersionId(), vote.getRating());
                }

                Response response = sendRequest(request);
                if (response != null) {
                    List<WaitingVote> removedVotes = new ArrayList<>();
                    List<Application> appsToSave = new ArrayList<>();

                    for (WaitingVote vote : allVotes) {
                        // Only votes the container still holds are deleted and counted into the
                        // app rating.
                        WaitingVote removedVote = VoteApplicationContainer.getInstance().removeApp(vote.getProgramId());
                        if (removedVote != null) {
                            removedVotes.add(removedVote);

                            Application app = removedVote.getApp();
                            if (app != null) {
                                // Negative ratings are applied as 0, so a rating of -1 calls
                                // modifyUserRating(0).
                                int diff = vote.getRating() > 0 ? vote.getRating() : 0;
                                app.modifyUserRating(diff);
                                appsToSave.add(app);
                            }
                        }
                    }

                    if (removedVotes.size() > 0) {
                        for (WaitingVote vote : removedVotes) {
                            vote.delete();
                        }
                    }

                    Application.saveBatch(false, appsToSave);
                    // The broadcast goes out after any non-null response, even when no app was
                    // changed.
                    Intent intent = new Intent(APP_RATINGS_CHANGED);
                    AndroidInformer.getContext().sendBroadcast(intent);
                    success();
                } else {
                    failed();
                }
            }
        }
    }
}
