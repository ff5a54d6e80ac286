/*
 * Describes a paged application-list request in mode "recommendations_v3". The constructor
 * captures the filters, and toNewProtocol serializes them into an ApplicationListRequestMessage
 * together with the inherited guid, token and build values. getResponse returns an
 * ApplicationListResponse that keeps the same list type.
 */
package com.telbenix.androidinformer.protocol;

import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ApplicationListRequestMessage;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ListType;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.SublistType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Класс запроса списка приложений.
 * 
 * 
 */
public class ApplicationListRequest extends Request {

	protected static final String modeName = "recommendations_v3";

	private final ListType listType;
	private final int categoryId;
	private final String countryName;
	private final String searchQuery;
	private final boolean withApk;
	private final int page;
	private final Set<SublistType> sublists;
	
	public ApplicationListRequest(final ListType listType, final int page,
			final String countryName, final int categoryId,
			final String searchQuery, final boolean withApk, SublistType ... sublistTypes)
	{
		super(modeName);
		this.listType = listType;
		this.countryName = countryName;
		this.categoryId = categoryId;
		this.searchQuery = searchQuery;
		this.withApk = withApk;
		this.page = page;
		// Sublists are kept in a set, so repeated sublist types in the varargs collapse to one
		// entry; a null or empty varargs leaves the set empty and the message gets no sublists.
		this.sublists = new HashSet<SublistType>();
		if (sublistTypes != null && sublistTypes.length > 0) {
			this.sublists.addAll(Arrays.asList(sublistTypes));
		}
	}
	
	@Override
	public byte[] toNewProtocol() {
		// Собираем запрос
		ApplicationListRequestMessage.Builder request = ApplicationListRequestMessage
				.newBuilder()
				.setGuid(guid)
				.setAiToken(token)
				.setBuildNum(build)
				.setPage(page)
				.addAllSublists(this.sublists);
		// RECOMMENDATIONS is sent as RECOMMENDATIONS_0_bugfix, any other type goes out unchanged,
		// and a null type leaves the field unset.
		if (listType != null)
			request.setListType(listType != ListType.RECOMMENDATIONS ? listType
					: ListType.RECOMMENDATIONS_0_bugfix);
		// A zero or negative category id means no category and is omitted; an empty country name
		// is likewise omitted below, while an empty search query is still sent.
		if (categoryId > 0)
			request.setCategoryId(categoryId);
		if (searchQuery != null)
			request.setSearchQuery(searchQuery);
		request.setWithApk(withApk);
		if (countryName != null && countryName.length() > 0)
			request.setCountryName(countryName);
		return request.build().toByteArray();
	}

	@Override
	public Response getResponse() {
		return new ApplicationListResponse(requestMode, listType);
	}

}
