package com.telbenix.androidinformer.protocol;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ApplicationListResponseMessage;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ListType;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistInfo;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;
import com.telbenix.androidinformer.protocol.protomessages.ServerApplicationMessage.ServerApplicationObjMessage;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationListResponse extends Response {

	// Список приложений в ответе
	private List<Application> apps = new ArrayList<Application>();
	
	/**
	 * Maps each sublist type to program ids in server order. Ids are not deduplicated.
	 */
	private Map<SublistType, List<Integer>> appIds = new HashMap<SublistType, List<Integer>>();
	
	private final ListType listType;

	// Плашка или нет
	private boolean isPlug = false;
	private String countryName = null;
	private String countryFlagUrl = null;

	public ApplicationListResponse(final String requestMode,
			final ListType listType) {
		super(requestMode);
		this.listType = listType;
	}

	@Override
	public boolean completeProtobufData(byte[] data) {
		// Получаем объекты полученного сообщения
		ApplicationListResponseMessage answer = null;
		try {
			answer = ApplicationListResponseMessage.parseFrom(data);
		} catch (InvalidProtocolBufferException e) {
			// Обозначили ошибку
			Utils.logError(e);
			return false;
		} catch (Exception e2) {
			// Обозначили ошибку
			Utils.logError(e2);
			return false;
		}

		return completeFromMessage(answer);
	}
	
	/**
	 * Results are appended to the existing fields, so a second call adds to apps and appIds
	 * instead of replacing them. Returns false only for a null message.
	 */
	public boolean completeFromMessage(final ApplicationListResponseMessage answer) {
		if (answer == null)
			return false;

		if (answer.hasIsPlug()) {
			isPlug = answer.getIsPlug();
		}
		// Country name and flag URL are taken together or not at all. If either is missing, both
		// stay null.
		if (answer.hasCountryFlagUrl() && answer.hasCountryName()) {
			countryName = answer.getCountryName();
			countryFlagUrl = answer.getCountryFlagUrl();
		}

		Set<Integer> ids = new HashSet<Integer>();
		Set<String> packages = new HashSet<String>();

		// Preloading runs over the full list, including entries the loop below skips as
		// duplicates.
		Application.preloadObjects(answer.getAppDataList());
		for (ServerApplicationObjMessage obj : answer.getAppDataList()) {
			// The first entry wins. A later entry is skipped if its package or its program id was
			// already seen, even when the other key differs. Entries that createFromMessage
			// rejects do not reserve their keys.
			if (packages.contains(obj.getPackage()) || ids.contains(obj.getProgramId()))
				continue;
			Application app = Application.createFromMessage(obj);
			if (app == null)
				continue;
			ids.add(app.getProgramId());
			packages.add(app.getPackageName());
			apps.add(app);
		}
		
		// Пробуем заранее записать данные по приложениям в базу
		Application.saveBatch(false, apps);
		
		// Several SublistInfo entries with the same type are concatenated into one list.
		for (SublistInfo sublistInfo : answer.getSublistsInfoList()) {
			List<Integer> appIdsFromSublist = appIds.get(sublistInfo.getSublistType());
			if (appIdsFromSublist == null)
				appIdsFromSublist = new ArrayList<Integer>();
			appIdsFromSublist.addAll(sublistInfo.getProgramIdsList());
			appIds.put(sublistInfo.getSublistType(), appIdsFromSublist);
		}

		// Вypвали из парсера все что можно
		return true;
	}

	/**
	 * Получить список приложений, присланный в ответе.
	 * 
	 * @return список приложений.
	 */
	public List<Application> getApps() {
		return apps;
	}

	/**
	 * Является ли ответ плашкой.
	 * 
	 * @return true, если ответ является плашкой. Если ответ не несет в себе
	 *         информации, то возвращает false.
	 */
	public boolean isPlug() {
		return isPlug;
	}

	/**
	 * Получить имя страны.
	 * 
	 * @return имя страны. Null - если поле отсутствует.
	 */
	public String getCountryName() {
		return countryName;
	}

	/**
	 * Получить URL флага страны.
	 * 
	 * @return URL флага страны. Null - если поле отсутствует.
	 */
	public String getCountryFlagUrl() {
		return countryFlagUrl;
	}
	
	public Map<SublistType, List<Integer>> getAppIds() {
		return appIds;
	}
	
	/**
	 * Returns an empty set when the id is in no sublist. Each call scans every stored list.
	 */
	public Set<SublistType> getSublistsFor(final int programId) {
		final Set<SublistType> sublists = new HashSet<SublistType>();
		for (SublistType listType : appIds.keySet()) {
			if (appIds.get(listType).contains(programId))
				sublists.add(listType);
		}
		return sublists;
	}

}
