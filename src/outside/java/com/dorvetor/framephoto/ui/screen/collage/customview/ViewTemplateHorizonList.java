/*
 * Shows the templates of a TemplateManage in a horizontal list and reports the template the user
 * taps. setManager copies every template into a new TemplateAdapter, disposing the previous
 * adapter first, and registers this view as the list's item click handler. A tap marks that
 * position as selected in the adapter, reads the template at the same index from the manager and
 * passes its bitmap and the item to the TemplateChangedListener. clear drops the manager, detaches
 * the adapter and disposes it.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.data.model.bean.TemplateItem;
import com.dorvetor.framephoto.data.model.bean.WBHorizontalListView;
import com.dorvetor.framephoto.data.model.manager.TemplateManage;
import com.dorvetor.framephoto.ui.screen.collage.customview.adapter.TemplateAdapter;

public class ViewTemplateHorizonList extends FrameLayout implements AdapterView.OnItemClickListener {

	TemplateAdapter adapter;
	private WBHorizontalListView templateList;
	public TemplateChangedListener listener;
	private TemplateManage manager;

	/**
	 * The only constructor takes an AttributeSet, so the view is built from XML; the list exists
	 * after construction but has no adapter until setManager.
	 */
	public ViewTemplateHorizonList(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.view_collage_template, this, true);

		templateList = (WBHorizontalListView) findViewById(R.id.templateList);
	}

	/**
	 * Requires manager to be non-null; setManager, its only caller, ensures that.
	 */
	private void populateTemplates() {
		int size = manager.getCount();
		TemplateItem templates[] = new TemplateItem[size];
		// Keeps the manager's order, so an adapter position is also a valid index for
		// manager.getTemplate in onItemClick.
		for (int i = 0; i < size; i++) {
			templates[i] = manager.getTemplate(i);
		}

		// The old adapter is disposed before it is replaced, so each populate call leaves only one
		// live adapter.
		if (adapter != null) {
			adapter.dispose();
		}

		adapter = null;
		adapter = new TemplateAdapter(getContext(), templates);
		adapter.setTextColor(70, 68, 62);
		templateList.setAdapter(adapter);
		// Clicks are only wired here, so onItemClick cannot run before a manager and adapter
		// exist.
		templateList.setOnItemClickListener(this);
	}

	/**
	 * Order matters: the list lets go of the adapter before the adapter is disposed.
	 */
	public void clear() {
		if (this.manager != null) {
			this.manager = null;
		}
		if (templateList != null) {
			templateList.setAdapter(null);
			templateList = null;
		}
		if (this.adapter != null) {
			this.adapter.dispose();
		}
		this.adapter = null;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int postion, long id) {
		// Position is an adapter index, which matches the manager index because populateTemplates
		// copies templates in order.
		this.adapter.setSelectedPosition(postion);
		TemplateItem item = manager.getTemplate(postion);
		if (listener != null) {

			Log.e("Bitmap:", "" + item.getBitmap().toString());
			listener.onTemplateChanged(item.getBitmap(), item);

		}
	}

	public void setManager(TemplateManage manager) {
		// A null manager is ignored and keeps the current templates and adapter.
		if (manager != null) {
			this.manager = manager;
			populateTemplates();
		}
	}

	public void setOnTemplateChangedListener(TemplateChangedListener listener) {
		this.listener = listener;
	}

	public static interface TemplateChangedListener {
		public void onTemplateChanged(Bitmap bitmap, TemplateItem item);
	}
}
