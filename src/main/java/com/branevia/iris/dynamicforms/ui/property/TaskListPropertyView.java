/*
 * Shows a horizontal preview of tasks related to a document, loaded through the hosting activity's
 * DocumentPresenter with a TaskFilter built from the property's settings. Loading starts from
 * setValue or onResumeView: getDocumentLinks refreshes the document's links when hosted in
 * DocumentActivity, then getTasks builds the filter and sends two requests, one whose result size
 * sets the "show all" count and one whose items fill the adapter. The last taskFilter and
 * tasksCount are kept so the "show all" button can reopen the same query in TaskListActivity. A
 * RESULT_OK from that screen or from task creation reloads the list. The property stores no value
 * of its own.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.app.Constants;
import com.branevia.iris.dynamicforms.app.Core;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task;
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper;
import com.branevia.iris.dynamicforms.mvp.data.remote.TaskFilter;
import com.branevia.iris.dynamicforms.mvp.model.ResultListener;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity;
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity;
import com.branevia.iris.dynamicforms.ui.activity.property.TaskListActivity;
import com.branevia.iris.dynamicforms.ui.adapter.TaskAdapter;
import com.branevia.iris.dynamicforms.ui.common.BaseActivity;
import com.branevia.iris.dynamicforms.ui.common.CommonDialogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.MvpAppCompatActivity;

public class TaskListPropertyView extends PropertyView<JsonElement, RecyclerView, TaskListPropertyView.Settings> {

	RecyclerView.LayoutManager layoutManager;
	TaskAdapter taskAdapter;
	Map<String, List<TaskItemWrapper>> taskMap;
	List<TaskItemWrapper> tasks;
	TextView showAllTasks;
	MvpAppCompatActivity documentActivity;
	/**
	 * Ids of the document's links to tasks, rebuilt by getFilter for the LINKS source; getTasks
	 * treats a size of zero as nothing to show.
	 */
	JsonArray linksIds;
	FrameLayout emptyView;
	CardView createTask;
	SkeletonScreen skeletonScreen;
	Context context;
	boolean isViewOnly = false;
	/**
	 * Size of the last getTasksByIds result, passed to TaskListActivity and compared with 5 to
	 * decide whether "show all" appears.
	 */
	Integer tasksCount = 0;
	/**
	 * The last query built by getTasks, reused unchanged by the "show all" button.
	 */
	TaskFilter taskFilter;

	class Settings extends PropertyView.Settings {
		String source;
		String orderColumnPath;
		boolean orderDescending;
		private JsonObject filter;

		String getSource() {
			// A missing source means "ALL"; only "LINKS" changes how the filter is built.
			return (source != null) ? source : "ALL";
		}

		public JsonObject getFilter() {
			return filter;
		}
	}


	public TaskListPropertyView(Context context, JsonProperty property, JsonObject propertySet, DocumentForm document, FormStructure formStructure) {
		super(context, property, propertySet, document, formStructure, Settings.class, R.layout.view_task_list);
		this.context = context;
	}

	@Override
	protected void onApplySettings(Settings settings) {
		super.onApplySettings(settings);
	}

	@Override
	public void onResumeView() {
		getDocumentLinks();
	}

	@Override
	protected void onInit() {
		super.onInit();
		isViewOnly = false;
		taskMap = new HashMap<>();
		linksIds = new JsonArray();
		tasks = new ArrayList<>();
		// The hosting context is assumed to be an MvpAppCompatActivity; getTasks and
		// getDocumentLinks choose their presenter by checking its concrete type.
		documentActivity = (MvpAppCompatActivity) getContext();

		// onCreate attaches this adapter and the layout manager below, so they must already exist
		// when onCreate runs.
		taskAdapter = new TaskAdapter(super.getContext(), getConfigRepository().getBaseUrl(false), getAccountModel().getAccessToken().get()) {
			@Override
			public void openTask(Long id, String key) {
				// Asks for confirmation before leaving the form to open the task, showing the task
				// key in the message.
				new AlertDialog.Builder(TaskListPropertyView.this.context)
						.setTitle(TaskListPropertyView.this.context.getString(R.string.redirection))
						.setMessage(TaskListPropertyView.this.context.getString(R.string.redirection_message) + " " + key)
						.setPositiveButton(TaskListPropertyView.this.context.getString(R.string.open), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								try {
									Core.instance.presentTaskManagementApp(id, getConfigRepository().getBaseUrl(false), getAccountModel().getAccessToken().get());
								} catch (Exception e) {
									e.printStackTrace();
									// If launching the task management app throws, a dialog
									// offering the store page is shown instead.
									CommonDialogs.openLink(documentActivity, R.string.install_tm_title, R.string.missing_tm_app, R.string.iris_google_play_link, R.string.package_name_gp).show();
								}
							}
						})
						.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
			}
		};
		layoutManager = new LinearLayoutManager(super.getContext(), LinearLayoutManager.HORIZONTAL, false);

	}

	@Override
	protected void onCreate(Context context) {
		super.onCreate(context);

		createTask = findViewById(R.id.newTask);
		showAllTasks = findViewById(R.id.showTasks);
		emptyView = findViewById(R.id.emptyView);
		valueView.setLayoutManager(layoutManager);
		valueView.setAdapter(taskAdapter);
		// The button is hidden and disabled here, but a later setViewOnlyMode(false) makes it
		// visible and enabled again.
		if (Core.Companion.isCreateDocument() || Core.Companion.isNewInlineRow()) {
			createTask.setVisibility(View.INVISIBLE);
			createTask.setEnabled(false);
		}
		// Placeholder rows stay visible until populateData hides them.
		showSkeletonLoadingView();
		// Opens the full list with the current filter serialized and the last count. It uses
		// request TASK_LIST_REQUEST, like task creation, so either returning OK reloads tasks.
		showAllTasks.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				((AppCompatActivity) getContext()).startActivityForResult(TaskListActivity.Companion.getStartIntent(getContext(), new Gson().toJson(taskFilter), tasksCount), Constants.TASK_LIST_REQUEST);
			}
		});

		createTask.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				BaseActivity context = ((BaseActivity) getContext());
				// BaseActivity builds the intent; if no installed app can handle it, the catch
				// below shows the store-link dialog.
				Intent startForResult = context.createTaskInTM(getDocument().getDocumentId(), getDocument().meta().getDocumentTemplateId(),
						!Core.Companion.isCreateDocument() || !Core.Companion.isNewInlineRow(),
						!Core.Companion.isCreateDocument() || !Core.Companion.isNewInlineRow(),
						getConfigRepository().getBaseUrl(false), getAccountModel().getAccessToken().get(), getDocument().meta().getProjectId(), getDocument().meta().getName());
				try {
					context.startActivityForResult(startForResult, Constants.TASK_LIST_REQUEST);
				} catch (ActivityNotFoundException e) {
					CommonDialogs.openLink(context, R.string.install_tm_title, R.string.missing_tm_app, R.string.iris_google_play_link, R.string.package_name_gp).show();
					e.printStackTrace();
				}

			}
		});
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the "show all" screen and task creation use TASK_LIST_REQUEST, so an OK from either
		// reloads the preview, and the result is consumed.
		if (requestCode == Constants.TASK_LIST_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				getTasks();
				return true;
			}
		}
		return false;
	}

	private JsonArray excludesFields() {
		// Names of task fields left out of the response, since the preview does not use them.
		JsonArray fields = new JsonArray();
		fields.add("attachments");
		fields.add("attachmentsDMS");
		fields.add("assignee");
		fields.add("creator");
		fields.add("members");
		fields.add("reminders");
		fields.add("checkList");
		fields.add("roles");
		fields.add("workGroup");
		fields.add("profile");
		return fields;
	}

	/**
	 * Maps the resolution checkboxes: open adds JSON null, rejected adds "REJECTED", resolved adds
	 * "RESOLVED". For example, {open:true, resolved:true} gives [null,"RESOLVED"], and missing or
	 * false flags give an empty array.
	 */
	private JsonArray getResolutionFilter() {
		JsonArray filter = new JsonArray();
		if (settings.getFilter().getAsJsonObject("resolution")!=null) {
			JsonObject resolutionObject = settings.getFilter().getAsJsonObject("resolution");
			if(resolutionObject.get("open")!=null && resolutionObject.get("open").getAsBoolean()){
				filter.add(JsonNull.INSTANCE);
			}
			if(resolutionObject.get("rejected")!=null &&resolutionObject.get("rejected").getAsBoolean()){
				filter.add("REJECTED");
			}
			if(resolutionObject.get("resolved")!=null && resolutionObject.get("resolved").getAsBoolean()){
				filter.add("RESOLVED");
			}
		}
		return filter;
	}

	@Nullable
	private JsonArray getOrderFilter() {
		try {
			JsonArray value = new JsonArray();
			JsonObject orderObject = new JsonObject();
			orderObject.addProperty("name",settings.orderColumnPath);
			if(settings.orderDescending){
				orderObject.addProperty("value","desc");
			} else {
				orderObject.addProperty("value","asc");
			}
			value.add(orderObject);
			return value;
		} catch (Exception e){
			return null;
		}
	}

	@Nullable
	private JsonArray getTags() {
		try{
		JsonArray tags = new JsonArray();
			if(settings.getFilter().getAsJsonArray("tagsIds")!=null){
				for ( JsonElement tag : settings.getFilter().getAsJsonArray("tagsIds")) {
					tags.add(tag.getAsLong());
				}
			} else {
				tags.add(JsonNull.INSTANCE);
			}
				return tags;
		}catch (Exception e){
			//on error, return null
			return null;
		}
	}


	/**
	 * Builds a list of {"f": field, "v": values} conditions. The LINKS source yields only an id
	 * condition over linksIds. Otherwise a project condition always comes first, taken from
	 * projectIds or, when those are absent or null, from the document's own project id. Optional
	 * conditions follow for each present setting. An exception stops the build but keeps the
	 * conditions already added.
	 */
	private JsonArray getFilter() {
		JsonArray filter = new JsonArray();
		try {

			if (settings.getSource().equals("LINKS")) {
				JsonObject linkTo = new JsonObject();
				linkTo.addProperty("f", "id");
				// Reassigning linksIds here is what getTasks relies on when it checks whether any
				// task links exist.
				linksIds = new JsonArray();
				for (Links link : getDocument().getLinks()) {
					if (link.getTypeTo().equals("Task")) {
						linksIds.add(link.getIdTo());
					}
				}
				linkTo.add("v", linksIds);

				filter.add(linkTo);
				return filter;

			}
			if(settings.getFilter().get("projectIds")!=null && !settings.getFilter().get("projectIds").isJsonNull()){
				addArrayToFilter(filter,"projectId","projectIds");
			} else {
				JsonObject linkTo = new JsonObject();
				linkTo.addProperty("f", "projectId");
				JsonArray ids = new JsonArray();
				ids.add(getDocument().getMeta().meta().getProjectId());
				linkTo.add("v",ids);
				filter.add(linkTo);
			}
			if(settings.getFilter().get("priorityIds")!=null){
				addArrayToFilter(filter,"priority","priorityIds");
			}
			if(settings.getFilter().get("taskTypes")!=null){
				addArrayToFilter(filter,"taskTypeId","taskTypes");
			}
			if(settings.getFilter().get("tagsIds")!=null){
				addArrayToFilter(filter,"tagIds","tagsIds");
			}
			if(settings.getFilter().get("description")!=null){
				addToFilter(filter,"description");
			}
			if(settings.getFilter().get("title")!=null){
				addToFilter(filter,"title");
			}
			if(settings.getFilter().get("isActive")!=null){
				JsonObject filterObject = new JsonObject();
				JsonObject activeObject = settings.getFilter().getAsJsonObject("isActive");
				// Both flags must be present. With active true and inactive false the values are
				// [true]; with both true they are [false,true].
				boolean active = activeObject.get("active").getAsBoolean();
				boolean inactive = activeObject.get("inactive").getAsBoolean();

				List<Boolean> list = new ArrayList<>();
				if(inactive) {
					list.add(false);
				}
				if(active) {
					list.add(true);
				}
				filterObject.addProperty("f","isActive");
				filterObject.add("v",
						new Gson().toJsonTree(list, new TypeToken<List<Boolean>>(){}.getType()).getAsJsonArray());


				filter.add(filterObject);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return filter;
	}

	private void addArrayToFilter(JsonArray filter, String name, String path){
		JsonObject linkTo = new JsonObject();
		// An explicit JSON null skips the condition. A value that is not an array throws, which
		// getFilter's catch absorbs.
		if(settings.getFilter().get(path) == JsonNull.INSTANCE){
			return;
		}
		linkTo.addProperty("f", name);
		linkTo.add("v", settings.getFilter().getAsJsonArray(path));

		filter.add(linkTo);
	}

	private void addToFilter(JsonArray filter, String path){
		JsonObject linkTo = new JsonObject();
		// The setting's value is copied as is, for example a title string becomes
		// {"f":"title","v":<title>}.
		if(settings.getFilter().get(path) == JsonNull.INSTANCE){
			return;
		}
		linkTo.addProperty("f", path);
		linkTo.add("v", settings.getFilter().get(path));

		filter.add(linkTo);
	}

	@Override
	public void setValue(JsonElement value) {
		// The incoming value is ignored; setting a value only triggers a reload.
		getDocumentLinks();
    }


	private void getTasks() {
		valueView.setVisibility(View.VISIBLE);

		if (emptyView != null) {
			emptyView.setVisibility(View.GONE);
		} else {
			// If emptyView was never found, it is looked up again here instead of being hidden.
			emptyView = findViewById(R.id.emptyView);
			showAllTasks = findViewById(R.id.showTasks);
		}
		DocumentPresenter presenter = null;
		// getFilter must run before the LINKS check, because it rebuilds linksIds.
		JsonArray filter = getFilter();


		// A LINKS source with no task links shows the empty view without contacting the presenter.
		if(settings.getSource().equals("LINKS") && (getDocument().getLinks().isEmpty() || (linksIds.size()==0))){
			showEmptyTasksMessage();
			return;
		}

		taskFilter = new TaskFilter(5,0,filter, excludesFields(),getResolutionFilter(),getOrderFilter(),getTags());

		// Only a BaseActivity host supplies a presenter; otherwise nothing loads and the skeleton
		// stays.
		if (documentActivity instanceof BaseActivity) {
			presenter = ((BaseActivity) documentActivity).getCurrentDocumentPresenter();
		}

		if (presenter != null) {

			// This request is used only for its result size, which sets the "show all" count.
			presenter.getTasksByIds(taskFilter, new ResultListener<List<Task>>() {
				@Override
				public void onSuccess(List<Task> tasksList) {
					updatePropertyInfo(tasksList.size());

				}

				@Override
				public void onError(String error) {
					Log.d("TaskListPropertyView", error);
				}
			});

			presenter.loadTaskList(taskFilter, new ResultListener<List<TaskItemWrapper>>() {
				@Override
				public void onSuccess(List<TaskItemWrapper> tasksList) {
					populateData(tasksList);
					if (tasksList.isEmpty()) {
						showEmptyTasksMessage();
					}
				}

				@Override
				public void onError(String error) {
					// On failure, the empty view appears only if the adapter has a task list and
					// that list is empty.
					if ((taskAdapter.getTasks() != null) && (taskAdapter.getTasks().size() == 0)) {
						showEmptyTasksMessage();
					}
				}
			});

		}
	}

	private void getDocumentLinks() {
		// In DocumentActivity the links are refreshed first, and tasks load after the refresh
		// either way. CreateDocumentActivity loads tasks directly, and other hosts load nothing.
		if (documentActivity instanceof DocumentActivity) {

			((DocumentActivity) documentActivity).getCurrentDocumentPresenter().getDocumentLinks(getDocument(), new ResultListener<DocumentForm>() {
				@Override
				public void onSuccess(DocumentForm value) {
					getTasks();
				}

				@Override
				public void onError(String error) {
					Log.d("TaskListPropertyView", error);
					getTasks();
				}
			});

		} else if (documentActivity instanceof CreateDocumentActivity) {
			getTasks();
		}
	}

	private void updatePropertyInfo(Integer count) {
		tasksCount = count;
		// The plural text is always updated, but the button appears only above 5 tasks: a count of
		// 3 hides it, and 8 shows it.
		String temp = getResources().getQuantityString(R.plurals.all_tasks, count, count);
		showAllTasks.setText(temp);
		if ((count != null) && (count > 5)) {
			showAllTasks.setVisibility(View.VISIBLE);
		} else {
			showAllTasks.setVisibility(View.GONE);
		}
	}

	private void populateData(List<TaskItemWrapper> items) {
		// Removes the skeleton before the real items reach the adapter.
		hideLoadingView();
		taskAdapter.addData(items);
    }

    private void showSkeletonLoadingView() {
        // Shows five placeholder rows in the list while tasks load.
        skeletonScreen = Skeleton.bind(valueView)
                .adapter(taskAdapter)
				.shimmer(false)
                .angle(20)
				.frozen(false)
                .duration(1300)
				.count(5)
                .load(R.layout.item_tasklist_mini_skeleton)
                .show();
    }

	private void hideLoadingView(){
		if (skeletonScreen != null) {
			skeletonScreen.hide();
		}
	}

	private void showEmptyTasksMessage(){
		// Without an emptyView, only the list is hidden.
		if(emptyView!=null) {
			emptyView.setVisibility(View.VISIBLE);
			showAllTasks.setVisibility(View.GONE);
		}
		valueView.setVisibility(View.GONE);
	}

	@Override
	public JsonElement getValue() {
		// The property stores nothing, so it always contributes JSON null.
		return JsonNull.INSTANCE;
	}

	@Override
	public void setViewOnlyMode(boolean viewOnlyMode) {
		this.isViewOnly = viewOnlyMode;
		// Before onCreate has found the button, only the flag is stored.
		if((createTask!=null)){
			if(isViewOnly){
				createTask.setVisibility(View.INVISIBLE);
			} else {
				createTask.setVisibility(View.VISIBLE);
			}
			createTask.setEnabled(!isViewOnly);
		}
	}

	@Override
	public boolean isViewOnlyMode() {
		return isViewOnly;
	}

	@Override
	protected void onValidate(JsonElement value, List<String> errors) {
		super.onValidate(value, errors);
	}
}
