package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter of the countries; the "" country stands for the user's own one
 */
public class CountryAdapter extends ArrayAdapter<Country>{

	private final List<Country> countries = new ArrayList<Country>();
	private final List<Country> visible = new ArrayList<Country>();
	private String emptyCountryName = "";
	private String emptyCountryFlag = "";
	private Country selectedCountry = null;
	private boolean showEmptyCountry;

	public CountryAdapter(Context context, boolean showEmptyCountry){
		super(context, android.R.layout.simple_spinner_item);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.showEmptyCountry = showEmptyCountry;
	}

	public void setData(List<Country> data){
		countries.clear();
		countries.addAll(data);
		updateVisible();
	}

	public void setEmptyCountryName(String name){
		emptyCountryName = name;
	}

	public void setEmptyCountryFlag(String flagUrl){
		emptyCountryFlag = flagUrl;
	}

	public void setUserSelectedCountry(Country country){
		selectedCountry = country;
	}

	public Country getSelectedCountry(){
		return selectedCountry;
	}

	public void setShowEmptyCountry(boolean show){
		showEmptyCountry = show;
		updateVisible();
	}

	private void updateVisible(){
		visible.clear();
		for (Country country : countries){
			if (showEmptyCountry || country.getName().length() > 0)
				visible.add(country);
		}
	}

	@Override
	public int getCount() {
		return visible.size();
	}

	@Override
	public Country getItem(int position) {
		return visible.get(position);
	}

	@Override
	public int getPosition(Country item) {
		return visible.indexOf(item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return setName(super.getView(position, convertView, parent), position);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return setName(super.getDropDownView(position, convertView, parent), position);
	}

	private View setName(View view, int position){
		Country country = getItem(position);
		((TextView) view).setText(country.getName().length() > 0 ? country.getName() : emptyCountryName);
		return view;
	}
}
