package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage;
import com.telbenix.androidinformer.utils.AIHelper;

/**
 * Класс команды, проверяющий установленные на устройстве пользователя приложения.
 * Синхронизация с сервером запускается только при наличии сети и авторизации
 */
public class CommandDelayCheckInstalledApps extends MultiTaskCommand {

    public CommandDelayCheckInstalledApps(ICommand parent) {
        super(parent, false);

        // всегда получаем список установленных приложений, удаляем их из вишлиста
        // и убираем из рекомендаций установленные приложения
        addCommand(new CommandApplicationsScanner(this));
        addCommand(new CommandRemoveInstalledAppsFromWishlist(this));
        addCommand(new CommandRemoveInstalledAppFromRecommendations(this));

        // The network steps are added only when auth data and a connection exist at construction
        // time. The check is done once here, so otherwise only the three local steps above run.
        if (AccountController.hasAuthData() && AIHelper.isOnline()) {
            addCommand(new CommandCheckUserValid(this));
            addCommand(new CommandCheckUpdateOnServer(this));

            // отсылаем список установленных приложений
            addCommand(new CommandSendApps(this));
            // Recommendations, wishlist sync and icon upload form one nested command. It is added
            // last, after CommandSendApps.
            MultiTaskCommand icons = new MultiTaskCommand(this, true);

            icons.addCommand(new CommandGetRecommendations(
                    icons,
                    ApplicationListMessage.ListType.RECOMMENDATIONS, 1,
                    -1,
                    false, true,
                    ApplicationListMessage.SublistType.SUBLIST_ALL));
            icons.addCommand(new CommandSynhWishlist(icons));

            // отсылаем иконки на сервер
            icons.addCommand(new CommandSendIcons(icons, AndroidInformer.getContext()));
            addCommand(icons);
        }
    }
}
