/*
 * Sends a protocol request through a subclass-supplied HTTP transport and turns the reply into a
 * Response, reporting each stage to the listener. sendRequest first checks network availability,
 * the stored maintenance flag and, for requests that need them, the auth token and guid. It then
 * stamps the build, delegates to sendHttpRequest, removes temp files, gunzips the reply and lets
 * the Response parse itself. Failures return null. Listener results from the checks and the
 * transport stages are OR-ed into breakExecution. A 5xx reply or an undecompressable body
 * schedules a maintenance-status check unless one is already queued.
 */
package com.telbenix.androidinformer.commands;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.protocol.Archiver;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.Request;
import com.telbenix.androidinformer.protocol.Response;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.io.IOException;

abstract class GenericNetworkCommand extends Command {

	public GenericNetworkCommand(ICommand listener) {
		super(listener);
	}

	/**
	 * Reads the persisted flag with a default of true, so with no stored value the server is
	 * assumed available.
	 */
	public static boolean isServerMaintenanceOk() {
		return PreferenceController.getBoolean(
				AndroidInformer.getContext(),
				AndroidInformer.getContext().getResources().getString(R.string.maintenance_last_check_was_ok), true);
	}

	/**
	 * sendRequest treats a null return as failure and afterwards reads error.httpCode to detect
	 * 5xx replies.
	 */
	protected abstract byte[] sendHttpRequest(Request request, ProtocolError error);

	/**
	 * Returns a Response only when it parsed without error; every other path returns null.
	 */
	protected Response sendRequest(Request request) {
		if (request == null) {
			throw new NullPointerException("Can't send null request");
		}

		ProtocolError error = new ProtocolError();

		// ЕСЛИ НЕТ СЕТИ, ТО НЕ ПЫТАЕМСЯ ОТПРАВЛЯТЬ ЗАПРОС
		if (!AIHelper.isOnline()) {
			error.type = ProtocolError.ErrorCode.NO_NETWORK_CONNECTION;
			Utils.log("Cannot send request " + request + ". No network.");
			
			if (listener != null) {
				// Because of short-circuit evaluation, once breakExecution is already true the
				// listener is not called at all.
				breakExecution = breakExecution || listener.onCommandError(this, error);
			}
			return null;
		}

		// ЕСЛИ СЕРВЕР НА ТЕХ. ОБСЛУЖИВАНИИ - НЕ ПОСЫЛАЕМ НИЧЕГО
		if (!isServerMaintenanceOk()) {
			CommandRequestServerMaintenanceStatus.checkUserNotifiedOnDown();
			
			// Maintenance has no code of its own and is reported to the listener as
			// SERVER_RESPONSE_ERROR.
			error.type = ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR;
			Utils.log("Cannot send request " + request + ". Server in maintenance mode.");
			
			if (listener != null) {
				breakExecution = breakExecution || listener.onCommandError(this, error);
			}
			return null;
		}

		// ЕСЛИ ЕСТЬ ОСОБЫЕ ЗАПРОСЫ К ПОЛЯМ - УСТАНАВЛИВАЕМ ИХ В РЕКВЕСТЕ
		if (request.needSetRequiredFields()) {
			
			// Only requests that ask for required fields are checked for auth data; the others are
			// sent without token or guid.
			if (!AccountController.hasAuthData()) {
				// ПОПЫТКА ПОСЛАТЬ ЗАПРОС БЕЗ АВТОРИЗАЦИИ
				Utils.logError("Cannot send request " + request 
						+ " Token(hidden) or Guid(" + AccountController.getGuid() + ") is empty");
				
				error.type = ProtocolError.ErrorCode.UNAUTHORIZED_ATTEMPT;
				if (listener != null) {
					breakExecution = breakExecution || listener.onCommandError(this, error);
				}
				return null;
			}

			request.setAiToken(AccountController.getToken());
			request.setGuid(AccountController.getGuid());
		}

		// BUILD REQUEST
		request.setBuild(AIHelper.getBuild(AndroidInformer.getContext()));

		// СЕРИАЛИЗУЕМ ЗАПРОС И ОТСЫЛАЕМ СЕРВЕРУ
		byte[] responseBytes = sendHttpRequest(request, error);

		// УДАЛЯЕМ ВРЕМЕННЫЕ ФАЙЛЫ
		request.removeTempFiles();

		if (responseBytes == null) {

			// ЕСЛИ 5xx ОШИБКА (ОШИБКА СЕРВЕРА),
			// И КОМАНДЫ ПРОВЕРКИ СТАТУСА СЕРВЕРА НЕТУ В ОЧЕРЕДИ - ЗАПУСКАЕМ КОМАНДУ ЧЕРЕЗ СЕКУНДУ
			int httpCodeBy500 = error.httpCode / 500;
			if (httpCodeBy500 == 1) {
				if (!CommandController.hasSheduled(CommandRequestServerMaintenanceStatus.class)) {
					
					// A check is scheduled only while the stored flag still says ok. Otherwise
					// checkUserNotifiedOnDown runs instead.
					if (CommandRequestServerMaintenanceStatus.isServerMaintenanceOk()) {
						CommandRequestServerMaintenanceStatus command 
							= new CommandRequestServerMaintenanceStatus(null);
						command.executeDelayed(CommandRequestServerMaintenanceStatus.DEFAULT_DELAY_ON_5XX);
					}
					else {
						CommandRequestServerMaintenanceStatus.checkUserNotifiedOnDown();
					}
				}
			}

			if (listener != null) {
				breakExecution = breakExecution || listener.onCommandError(this, error);
			}

			return null;
		}

		if (listener != null) {
			breakExecution = breakExecution 
					|| listener.onCommandState(this, ICommand.CommandState.NETWORK_RESPONSE_RECEIVED);
		}

		// РАСПАКОВЫВАЕМ GZIP С ОТВЕТОМ
		try {
			responseBytes = Archiver.decompressToBytes(responseBytes);
		} 
		catch (IOException e) {

			// ЕСЛИ МОДУЛЬ ПРОВЕРКИ НА ТЕХ. ОБСЛУЖИВАНИЕ ЕЩЕ НЕ ЗАПУЩЕН - ЗАПУСКАЕМ ЕГО
			if (!CommandController.hasSheduled(CommandRequestServerMaintenanceStatus.class)) {
				if (CommandRequestServerMaintenanceStatus.isServerMaintenanceOk()) {
					CommandRequestServerMaintenanceStatus command 
						= new CommandRequestServerMaintenanceStatus(null);
					// This path uses a literal 1000 rather than DEFAULT_DELAY_ON_5XX.
					command.executeDelayed(1000);
				}
				else {
					CommandRequestServerMaintenanceStatus.checkUserNotifiedOnDown();
				}
			}

			// responseBytes still holds the raw, undecompressed reply here, so that raw reply is
			// what gets logged.
			Utils.logError("Unable to decompress server response for " + request.getClass() + ": " + new String(responseBytes));

			error.type = ProtocolError.ErrorCode.DECOMPRESS_ERROR;
			if (listener != null) {
				breakExecution = breakExecution || listener.onCommandError(this, error);
			}

			return null;
		}

		if (listener != null) {
			breakExecution = breakExecution 
					|| listener.onCommandState(this, ICommand.CommandState.NETWORK_RESPONSE_DECOMPRESSED);
		}

		Response response = request.getResponse();

		// ПАРСИМ ВХОЖДЕНИЯ ПОЛУЧЕННЫХ БАЙТОВ В СТРУКТУРУ ОТВЕТА
		response.complete(responseBytes, error);

		if (listener != null) {
			breakExecution = breakExecution 
					|| listener.onCommandState(this, ICommand.CommandState.NETWORK_RESPONSE_PARSED);
		}


		// ПРИ ОШИБКЕ АВТОРИЗАЦИИ - РАЗЛОГИНИВАЕМ ПОЛЬЗОВАТЕЛЯ
		if (response.isAuthorizeError()) {
			Utils.logWithPost("Request " + request + " authorization error.");
			// Logout happens before the isError check and whether or not a listener is set.
			AccountController.logout();
		}

		if (response.isError()) {
			
			// обрабатываем ошибку на предмет надобности обновлении клиента
			if (response.getError().protobuffCode == 100) {
				Utils.logWithPost(request.getClass() + " error suggests to refresh client");
				AIHelper.showUpdateClientNotification();
			}
			
			Utils.log("Request " + request + " error. Message: " + response.getError().message);
			if (listener != null) {
				// Unlike the other error paths, this listener result is not OR-ed into
				// breakExecution.
				listener.onCommandError(this, response.getError());
			}
			
			return null;
		}

		return response;
	}
}
