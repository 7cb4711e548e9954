/*
 * Shows a read-only list of documents linked to the current one, fetched through the
 * DocumentPresenter of the hosting activity. onCreate builds the query from settings.source. For
 * "ALL" it filters by workflow state ids, and on success keeps only documents in the current
 * document's project. For "LINKS" it queries the ids from this document's links of the configured
 * type, and keeps results matched against the configured template id. drawView makes the list
 * collapsible from five entries and then either shows an empty placeholder or passes the rows to
 * updateData and drawLinkedDocumentCell, which inflate one clickable row per document.
 */
package com.branevia.iris.dynamicforms.ui.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper;
import com.branevia.iris.dynamicforms.mvp.model.ResultListener;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity;
import com.branevia.iris.dynamicforms.ui.activity.property.DocumentColumnsActivity;
import com.branevia.iris.dynamicforms.ui.common.BaseActivity;
import com.branevia.iris.dynamicforms.utils.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DynamicViewLinkProperty extends PropertyView<JsonElement, LinearLayout, DynamicViewLinkProperty.Settings> {
    private ImageView collapsibleToggleBtn;
    /**
     * Rows grouped by the string form of valueView's tag; drawLinkedDocumentCell only draws the
     * entry under the current tag.
     */
    private HashMap<String, ArrayList<DocumentLinksWrapper>> linksMap;
    /**
     * Rows currently shown. The click handlers read this field when they fire, so they see
     * whatever list it holds at that moment, including the truncated copy made in updateData.
     */
    private ArrayList<DocumentLinksWrapper> links;
    boolean isViewOnly = false;
    Boolean isValueEmpty = false;
    DocumentForm documentForm;
    Context context;

    public DynamicViewLinkProperty(Context context, JsonProperty property, JsonObject data, DocumentForm form,
                                   FormStructure structure) {
        super(context, property, data, form, structure, Settings.class, R.layout.df_link_view);
        this.context = context;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Both collections are created here rather than at their declarations, so they exist
        // before onCreate's asynchronous callback reaches updateData.
        linksMap = new HashMap<>();
        links = new ArrayList<>();
    }

    @Override
    protected void onApplySettings(Settings settings) {
        super.onApplySettings(settings);
    }

    @Override
    protected void onCreate(Context context) {
        this.isValueEmpty = false;
        super.onCreate(context);
        // Clears rows and placeholders from an earlier onCreate so that a rebuild does not append
        // duplicates.
        valueView.removeAllViews();
        collapsibleToggleBtn = findViewById(R.id.collapseViewToggle);

        Long documentTemplateId = settings.documentTemplateId;
        // A TreeSet drops duplicate target ids and sorts them before they become the documentIds
        // list.
        Set<String> linkedIds = new TreeSet<>();
        List<Long> workflowStateIds = new ArrayList<>();

        // "ALL" uses only the workflow state ids from filter; documentIds stays empty. Each state
        // is read as a string and parsed, so an entry such as "12" becomes 12L.
        if (getSettings().source.equals("ALL")) {
            if (settings.filter.get("workflowStateIds") != null &&
                   settings.filter.get("workflowStateIds").isJsonArray()) {
                for (JsonElement state : settings.filter.get("workflowStateIds").getAsJsonArray()) {
                    workflowStateIds.add(Long.valueOf(state.getAsString()));
                }
            }
        } else if (getSettings().source.equals("LINKS")) {
            // "LINKS" collects the target id of each link whose type equals the configured link
            // type. Per link, a failure is printed and that link is skipped.
            for (Links link : getDocument().getLinks()) {
                try {
                    if (getSettings().getLinkType().equals(link.getType())) {
                        linkedIds.add(link.getIdTo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        AppCompatActivity activity = (AppCompatActivity) getContext();
        List<String> documentIds = new ArrayList<>(linkedIds);
        DocumentPresenter presenter = ((BaseActivity) activity).getCurrentDocumentPresenter();

        // Without a presenter or document meta the method returns before drawing anything, not
        // even the empty placeholder.
        if (presenter == null || getDocument().getMeta() == null) {
            return;
        }

        // A query runs for "ALL", or for "LINKS" with at least one collected id. Any other source,
        // or "LINKS" with no matching links, shows the empty placeholder.
        if ((documentIds.size() > 0 && getSettings().source.equals("LINKS")) ||
            getSettings().source.equals("ALL")) {
            presenter.getLinkedDocuments(
                    documentTemplateId,
                    workflowStateIds,
                    documentIds,
                    getExcludesFilter().toString(),
                    new ResultListener<List<DocumentLinksWrapper>>() {
                        @Override
                        public void onSuccess(List<DocumentLinksWrapper> result) {
                            Gson gson = new Gson();
                            if (getSettings().source.equals("ALL")) {
                                List<DocumentLinksWrapper> allowedDoc = new ArrayList<>();
                                Long projectId = getDocument().getMeta().meta().getProjectId();
                                for (DocumentLinksWrapper document : result) {
                                    // Each result's meta is serialized to a JSON tree with Gson
                                    // and rewrapped in a MetaJson before its project or template
                                    // id is read.
                                    document.setMeta(new MetaJson(gson.toJsonTree(document.getMeta()).getAsJsonObject()));
                                    if (projectId != null && document.getMeta() != null &&
                                            projectId.equals(document.getMeta().getProjectId())) {
                                        allowedDoc.add(document);
                                    }

                                    // Stops scanning once the kept count equals the limit. With
                                    // limit 3, the loop breaks right after the third same-project
                                    // document is added. Documents from other projects never count
                                    // toward it.
                                    if (settings.limit != null && allowedDoc.size() == Integer.parseInt(settings.limit.toString())) {
                                        break;
                                    }
                                }
                                drawView(allowedDoc);
                            } else {
                                List<DocumentLinksWrapper> allowedDoc = new ArrayList<>();
                                for (DocumentLinksWrapper document : result) {
                                    document.setMeta(new MetaJson(gson.toJsonTree(document.getMeta()).getAsJsonObject()));
                                    // Keeps only documents whose meta template id matches
                                    // settings.documentTemplateId as compared here.
                                    if (document.getMeta().getDocumentTemplateId() == settings.documentTemplateId) {
                                        allowedDoc.add(document);
                                    }
                                }
                                drawView(allowedDoc);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            ((BaseActivity) activity).showSnackBar(
                                ((BaseActivity)activity).binding.getRoot(), 
                                BaseActivity.SnackBarColor.DESTRUCTURED, 
                                getResources().getString(R.string.no_docs_found)
                            );
                        }
                    });
        } else {
            drawEmptyContainer();
        }
    }

    private void drawView(List<DocumentLinksWrapper> result) {
        // Five or more rows make the list collapsible. The list then starts hidden behind the
        // toggle.
        if (result.size() >= 5) {
            initializeCollapsibleView();
        }

        // An empty result gets the placeholder; otherwise the rows are drawn.
        if (result.size() == 0) {
            drawEmptyContainer();
        } else {
            updateData(result);
        }
    }

    private void drawEmptyContainer() {
        // The placeholder is inflated without a parent and then appended to valueView; its text is
        // set to italic.
        RelativeLayout emptyViewContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.df_empty_item, null, false);
        valueView.addView(emptyViewContainer);
        TextView emptyTextView = emptyViewContainer.findViewById(R.id.emptyText);
        emptyTextView.setTypeface(null, Typeface.ITALIC);
    }

    private void initializeCollapsibleView() {
        // Shows the toggle and starts collapsed; each tap flips the visibility through
        // toggleViewCollapse.
        collapsibleToggleBtn.setVisibility(View.VISIBLE);
        valueView.setVisibility(View.GONE);

        collapsibleToggleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleViewCollapse();
            }
        });
    }

    private void toggleViewCollapse() {
        // The arrow sits at 0 degrees when collapsed and rotates to 180 when expanded.
        if (valueView.getVisibility() == View.VISIBLE) {
            valueView.setVisibility(View.GONE);
            collapsibleToggleBtn.animate().rotation(0);
        } else {
            valueView.setVisibility(View.VISIBLE);
            collapsibleToggleBtn.animate().rotation(180);
        }
    }

    private void updateData(List<DocumentLinksWrapper> result) {
        links.clear();
        links.addAll(result);
        if (settings.limit != null) {
            try {
                // Truncates to the first limit rows. If the limit is larger than the list, subList
                // throws, the error is printed and the full list is kept; for example limit 10
                // with 4 rows keeps all 4.
                links = new ArrayList<>(links.subList(0, Integer.parseInt(settings.limit.toString())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The tag's string form is the map key, so a view without a tag fails here.
        linksMap.put(valueView.getTag().toString(), links);
        drawLinkedDocumentCell();
    }

    private void drawLinkedDocumentCell() {
        SizeUtils immortalSizeUtils = new SizeUtils();
        String viewTag = valueView.getTag().toString();
        // Only the entry whose key equals the current tag is drawn, and its rows are read from the
        // links field.
        for (Map.Entry<String, ArrayList<DocumentLinksWrapper>> linkEntry : linksMap.entrySet()) {
            if (linkEntry.getKey().equals(viewTag) && valueView.getTag().equals(viewTag)) {
                for (int i = 0; i < links.size(); i++) {
                    RelativeLayout removableItemContainer = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.df_link_template, null, false);
                    RelativeLayout removableItem = removableItemContainer.findViewById(R.id.rootView);
                    ImageView openColumnInfoIcon = removableItem.findViewById(R.id.openDocumentColumnsInfoIcon);
                    ImageView removeDocument = removableItem.findViewById(R.id.removeDocument);
                    // The remove icon is hidden because this list is read-only; the info icon's
                    // end margin is set to 0 dp to take its place.
                    removeDocument.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams icoLayoutParams = (RelativeLayout.LayoutParams) openColumnInfoIcon.getLayoutParams();
                    icoLayoutParams.setMarginEnd(immortalSizeUtils.convertDpToPx(0, openColumnInfoIcon.getContext()));
                    openColumnInfoIcon.setLayoutParams(icoLayoutParams);
                    // The index is copied into a final local so each row's click handlers look up
                    // their own document in links.
                    final int position = i;
                    final AppCompatActivity activity = (AppCompatActivity) getContext();

                    openColumnInfoIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Gson gson = new Gson();
                            // The info icon opens the column view with the row's template id, its
                            // document id and the configured table columns serialized to JSON.
                            Intent intent = DocumentColumnsActivity.Companion.getStartIntent(getContext(),
                                    links.get(position).getMeta().getDocumentTemplateId(),
                                    links.get(position).getDocumentId(),
                                    gson.toJson(settings.tableColumns));
                            activity.startActivity(intent);
                        }
                    });

                    removableItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the row opens the linked document itself, passing true as
                            // the last argument of the link intent.
                            Intent intent = DocumentActivity.Companion.getLinkDocumentIntent(
                                    getContext(),
                                    links.get(position).getDocumentId(),
                                    links.get(position).getMeta().getDocumentTemplateId(),
                                    true);
                            activity.startActivity(intent);
                        }
                    });

                    TextView documentNameView = removableItem.findViewById(R.id.documentName);
                    documentNameView.setText(links.get(i).getMeta().getName());
                    documentNameView.setTypeface(null, Typeface.ITALIC);
                    RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) documentNameView.getLayoutParams();
                    // Gives the italic name a 4 dp left margin.
                    nameLayoutParams.leftMargin = immortalSizeUtils.convertDpToPx(4, documentNameView.getContext());
                    documentNameView.setLayoutParams(nameLayoutParams);

                    // Each row is added to the view found by the tag, cast to LinearLayout.
                    View view = findViewWithTag(viewTag);
                    ((LinearLayout) view).addView(removableItemContainer);
                }
            }
        }
    }

    @Override
    public JsonElement getValue() {
        // The view displays linked documents only, so it always reports JsonNull as its value and
        // setValue ignores its input.
        return JsonNull.INSTANCE;
    }

    @Override
    public void setValue(JsonElement value) {
    }

    @Override
    public void setViewOnlyMode(boolean viewOnly) {
        // In view-only mode touches on the list are disabled, which also blocks the row and icon
        // clicks.
        super.disableTouches(valueView, viewOnly);
        this.isViewOnly = viewOnly;
    }

    @Override
    public boolean isViewOnlyMode() {
        return this.isViewOnly;
    }

    private JsonArray getExcludesFilter() {
        // Excludes a single field, so the presenter receives the string ["formInfo"].
        JsonArray excludes = new JsonArray();
        excludes.add("formInfo");
        return excludes;
    }

    class Settings extends PropertyView.Settings {
        Long limit;
        JsonObject filter;
        JsonArray tableColumns;
        Long documentTemplateId;
        String linkType;
        String source;

        public String getLinkType() {
            // An unset link type defaults to "CHILD", so "LINKS" then matches only links of that
            // type.
            return this.linkType == null ? "CHILD" : this.linkType;
        }
    }
}
