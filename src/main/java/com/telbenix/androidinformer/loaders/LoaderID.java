/*
 * Gives each loader a distinct id: its number times 100, plus the sublist type's ordinal when one
 * is given. For example, APPSET with an ordinal of 3 yields 203, and with a null type 200;
 * ordinals must stay below 100 to avoid clashes.
 */
package com.telbenix.androidinformer.loaders;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;

public enum LoaderID {
    ARTICLES(1),
    APPSET(2),
    COUNTRIES(3),
    USERS(4),
    FOLLOWERS(5),
    FOLLOWING(6),
    PROFILE(7),
    SEARCH(8),
    ACTIVITIES(9),
    INSTALLED_APPLICATIONS(10),
    USER_APPLICATIONS(11),
    SINGLE_ARTICLE(12),
    SINGLE_APPSET(13),
    TRENDING(14),
    LOCAL_TOP(15),
    SALES(16),
    RECOMMENDATIONS(17),
    ANOTHER_FOLLOWERS(18),
    ANOTHER_FOLLOWING(19),
    ANOTHER_PROFILE(20),
    MUST_HAVE(21),
    FEEDBACK(22),
    DASHBOARD(23),
    CATEGORIES(24);

    private final int id;

    private LoaderID(int number) {
        this.id = number * 100;
    }

    public int value() {
        return id;
    }

    public int value(ApplicationListMessage.SublistType type) {
        return id + (type != null ? type.ordinal() : 0);
    }

}
