/*
 * Maps layout resource ids and view tags to binding objects for the app's data-bound layouts, and
 * answers the reverse lookups asked of a DataBinderMapper. getDataBinder first turns an R.layout
 * id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch
 * methods by blocks of fifty ids, and that method checks the root view's tag before constructing
 * the matching BindingImpl. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup, while convertBrIdToString names numeric binding-variable ids
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies returns two library mappers to be consulted alongside this
 * one.
 */
package com.branevia.iris.dynamicforms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.databinding.ActivityAddContactBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityAttachmentsViewBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityBuildingsListBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityColumnsBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityCreateDocumentBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityDepartmentsSelectionBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityDocumentBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityDocumentListBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityDynamicImageEditorBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityDynamicImageTableBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityExpandedFormDocumentTableBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityFilterBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityHtmlEditBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityInlineFormBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityLoginBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityPathSelectionBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityPdfViewBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityPhotoBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivitySearchBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivitySingleSignOnBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivitySyncDocumentsBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityTasklistBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivityUserProfileBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ActivtyAdvSelectionBindingImpl;
import com.branevia.iris.dynamicforms.databinding.AdvItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.BuildingItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ChipAddBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ChipNamedBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ChipSelectBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ColumnHeaderItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ColumnItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBindingImpl;
import com.branevia.iris.dynamicforms.databinding.DocumentPlaceholderItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FavoritePathFilterRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentCheckPasswordBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentCheckPinCodeBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentCredentialsBindingH600dpImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentCredentialsBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentDrawingStylePickerDialogBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentForgotPasswordBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentInstanceSelectionBindingH600dpImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentInstanceSelectionBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentPathSelectionBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentPmhBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentRecurringLoginBindingH600dpImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentRecurringLoginBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentResetPinCodeBindingImpl;
import com.branevia.iris.dynamicforms.databinding.FragmentSearchBindingImpl;
import com.branevia.iris.dynamicforms.databinding.InstanceHistoryItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemCompanyBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemContactBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemCountryBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemNavigationPinnedFilterBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemPageBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemPinnedFilterBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemProjectBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemSelectableWorkflowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemTaskBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemTasklistBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemTemplateBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemUserBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemUserProfileDownloadDataBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemUserProfilePincodeBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ItemWorkflowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkDocumentItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkDocumentMultiItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkDocumentViewActivityBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkSingleDocumentActivityBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkedDocumentHeaderBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkedDocumentItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkedDocumentsContainerBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkedTaskItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkedTypeHeaderBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkingDocRvRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkingDocsSelectionPopupBindingImpl;
import com.branevia.iris.dynamicforms.databinding.LinkingFormRvRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.MultipleSelectionRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBindingImpl;
import com.branevia.iris.dynamicforms.databinding.SignatureAcitivtyBindingImpl;
import com.branevia.iris.dynamicforms.databinding.SingleSelectionRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.StringAdapterRowBindingImpl;
import com.branevia.iris.dynamicforms.databinding.UserPopupItemBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ViewAvatarBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ViewSignaturePropertyBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ViewStubEmptyBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ViewStubErrorBindingImpl;
import com.branevia.iris.dynamicforms.databinding.ViewStubLoadingBindingImpl;
import com.branevia.iris.dynamicforms.databinding.WelcomeFragmentBindingH600dpImpl;
import com.branevia.iris.dynamicforms.databinding.WelcomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way: results depend only on the
 * arguments and on the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 86 with no gaps, in the same order as the switch cases. Numbering
   * starts at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for an unknown layout, and
   * getDataBinder treats anything not above 0 as no match.
   */
  private static final int LAYOUT_ACTIVITYADDCONTACT = 1;

  private static final int LAYOUT_ACTIVITYATTACHMENTSVIEW = 2;

  private static final int LAYOUT_ACTIVITYBUILDINGSLIST = 3;

  private static final int LAYOUT_ACTIVITYCOLUMNS = 4;

  private static final int LAYOUT_ACTIVITYCREATEDOCUMENT = 5;

  private static final int LAYOUT_ACTIVITYDEPARTMENTSSELECTION = 6;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 7;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 8;

  private static final int LAYOUT_ACTIVITYDYNAMICIMAGEEDITOR = 9;

  private static final int LAYOUT_ACTIVITYDYNAMICIMAGETABLE = 10;

  private static final int LAYOUT_ACTIVITYEXPANDEDFORMDOCUMENTTABLE = 11;

  private static final int LAYOUT_ACTIVITYFILTER = 12;

  private static final int LAYOUT_ACTIVITYHTMLEDIT = 13;

  private static final int LAYOUT_ACTIVITYINLINEFORM = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYPATHSELECTION = 16;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 17;

  private static final int LAYOUT_ACTIVITYPHOTO = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSINGLESIGNON = 20;

  private static final int LAYOUT_ACTIVITYSYNCDOCUMENTS = 21;

  private static final int LAYOUT_ACTIVITYTASKLIST = 22;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 23;

  private static final int LAYOUT_ACTIVTYADVSELECTION = 24;

  private static final int LAYOUT_ADVITEM = 25;

  private static final int LAYOUT_BUILDINGITEM = 26;

  private static final int LAYOUT_CHIPADD = 27;

  private static final int LAYOUT_CHIPNAMED = 28;

  private static final int LAYOUT_CHIPSELECT = 29;

  private static final int LAYOUT_COLUMNHEADERITEM = 30;

  private static final int LAYOUT_COLUMNITEM = 31;

  private static final int LAYOUT_DOCUMENTLISTFRAGMENT = 32;

  private static final int LAYOUT_DOCUMENTPLACEHOLDERITEM = 33;

  private static final int LAYOUT_FAVORITEPATHFILTERROW = 34;

  private static final int LAYOUT_FRAGMENTCHECKPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTCHECKPINCODE = 36;

  /**
   * One internal id covers both the default and the layout-h600dp variant of fragment_credentials;
   * the switch case tells the two apart by tag, not by id.
   */
  private static final int LAYOUT_FRAGMENTCREDENTIALS = 37;

  private static final int LAYOUT_FRAGMENTDRAWINGSTYLEPICKERDIALOG = 38;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 39;

  /**
   * Same two-variant arrangement as LAYOUT_FRAGMENTCREDENTIALS; it also holds for
   * LAYOUT_FRAGMENTRECURRINGLOGIN and LAYOUT_WELCOMEFRAGMENT.
   */
  private static final int LAYOUT_FRAGMENTINSTANCESELECTION = 40;

  private static final int LAYOUT_FRAGMENTPATHSELECTION = 41;

  private static final int LAYOUT_FRAGMENTPMH = 42;

  private static final int LAYOUT_FRAGMENTRECURRINGLOGIN = 43;

  private static final int LAYOUT_FRAGMENTRESETPINCODE = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_INSTANCEHISTORYITEM = 46;

  private static final int LAYOUT_ITEMCOMPANY = 47;

  private static final int LAYOUT_ITEMCONTACT = 48;

  private static final int LAYOUT_ITEMCOUNTRY = 49;

  /**
   * Last id of the first block of fifty. If a layout were inserted before it, this one would
   * become 51 and be sent to internalGetViewDataBinding1, which has no case for it, so
   * getDataBinder would return null.
   */
  private static final int LAYOUT_ITEMNAVIGATIONPINNEDFILTER = 50;

  private static final int LAYOUT_ITEMPAGE = 51;

  private static final int LAYOUT_ITEMPINNEDFILTER = 52;

  private static final int LAYOUT_ITEMPROJECT = 53;

  private static final int LAYOUT_ITEMSELECTABLEWORKFLOW = 54;

  private static final int LAYOUT_ITEMTASK = 55;

  private static final int LAYOUT_ITEMTASKLIST = 56;

  private static final int LAYOUT_ITEMTEMPLATE = 57;

  private static final int LAYOUT_ITEMUSER = 58;

  private static final int LAYOUT_ITEMUSERPROFILEDEFAULT = 59;

  private static final int LAYOUT_ITEMUSERPROFILEDOWNLOADDATA = 60;

  private static final int LAYOUT_ITEMUSERPROFILEPINCODE = 61;

  private static final int LAYOUT_ITEMWORKFLOW = 62;

  private static final int LAYOUT_LINKDOCUMENTITEM = 63;

  private static final int LAYOUT_LINKDOCUMENTMULTIITEM = 64;

  private static final int LAYOUT_LINKDOCUMENTVIEWACTIVITY = 65;

  private static final int LAYOUT_LINKSINGLEDOCUMENTACTIVITY = 66;

  private static final int LAYOUT_LINKEDDOCUMENTHEADER = 67;

  private static final int LAYOUT_LINKEDDOCUMENTITEM = 68;

  private static final int LAYOUT_LINKEDDOCUMENTSCONTAINER = 69;

  private static final int LAYOUT_LINKEDTASKITEM = 70;

  private static final int LAYOUT_LINKEDTYPEHEADER = 71;

  private static final int LAYOUT_LINKINGDOCRVROW = 72;

  private static final int LAYOUT_LINKINGDOCSSELECTIONPOPUP = 73;

  private static final int LAYOUT_LINKINGFORMRVROW = 74;

  private static final int LAYOUT_MULTIPLESELECTIONROW = 75;

  private static final int LAYOUT_NAVDRAWERINFOLAYOUT = 76;

  private static final int LAYOUT_SIGNATUREACITIVTY = 77;

  private static final int LAYOUT_SINGLESELECTIONROW = 78;

  private static final int LAYOUT_STRINGADAPTERROW = 79;

  private static final int LAYOUT_USERPOPUPITEM = 80;

  private static final int LAYOUT_VIEWAVATAR = 81;

  private static final int LAYOUT_VIEWSIGNATUREPROPERTY = 82;

  private static final int LAYOUT_VIEWSTUBEMPTY = 83;

  private static final int LAYOUT_VIEWSTUBERROR = 84;

  private static final int LAYOUT_VIEWSTUBLOADING = 85;

  /**
   * Highest internal id; it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, and (86 - 1) /
   * 50 = 1 keeps it in the second switch method.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 86;

  /**
   * Translates R.layout ids, which are large resource values, into the dense 1 to 86 internal ids
   * used by the switches; a key absent from it yields 0 from SparseIntArray.get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each layout appears once here, even when it has an h600dp variant, because both variants
    // share one R.layout id. The entries must match the switch cases one for one, or getDataBinder
    // reaches a switch without that case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachments_view, LAYOUT_ACTIVITYATTACHMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buildings_list, LAYOUT_ACTIVITYBUILDINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_columns, LAYOUT_ACTIVITYCOLUMNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_document, LAYOUT_ACTIVITYCREATEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_departments_selection, LAYOUT_ACTIVITYDEPARTMENTSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_image_editor, LAYOUT_ACTIVITYDYNAMICIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_image_table, LAYOUT_ACTIVITYDYNAMICIMAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expanded_form_document_table, LAYOUT_ACTIVITYEXPANDEDFORMDOCUMENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_edit, LAYOUT_ACTIVITYHTMLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inline_form, LAYOUT_ACTIVITYINLINEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_selection, LAYOUT_ACTIVITYPATHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_sign_on, LAYOUT_ACTIVITYSINGLESIGNON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_documents, LAYOUT_ACTIVITYSYNCDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasklist, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_adv_selection, LAYOUT_ACTIVTYADVSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item, LAYOUT_ADVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.building_item, LAYOUT_BUILDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_add, LAYOUT_CHIPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_named, LAYOUT_CHIPNAMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_select, LAYOUT_CHIPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_header_item, LAYOUT_COLUMNHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_item, LAYOUT_COLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_fragment, LAYOUT_DOCUMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_placeholder_item, LAYOUT_DOCUMENTPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_path_filter_row, LAYOUT_FAVORITEPATHFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_password, LAYOUT_FRAGMENTCHECKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_pin_code, LAYOUT_FRAGMENTCHECKPINCODE);
    // fragment_credentials gets a single entry even though it has two tag forms; which variant
    // applies is decided later from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credentials, LAYOUT_FRAGMENTCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawing_style_picker_dialog, LAYOUT_FRAGMENTDRAWINGSTYLEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instance_selection, LAYOUT_FRAGMENTINSTANCESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_selection, LAYOUT_FRAGMENTPATHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pmh, LAYOUT_FRAGMENTPMH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recurring_login, LAYOUT_FRAGMENTRECURRINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pin_code, LAYOUT_FRAGMENTRESETPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instance_history_item, LAYOUT_INSTANCEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_pinned_filter, LAYOUT_ITEMNAVIGATIONPINNEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page, LAYOUT_ITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinned_filter, LAYOUT_ITEMPINNEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project, LAYOUT_ITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_workflow, LAYOUT_ITEMSELECTABLEWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tasklist, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_default, LAYOUT_ITEMUSERPROFILEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_download_data, LAYOUT_ITEMUSERPROFILEDOWNLOADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_pincode, LAYOUT_ITEMUSERPROFILEPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow, LAYOUT_ITEMWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_document_item, LAYOUT_LINKDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_document_multi_item, LAYOUT_LINKDOCUMENTMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_document_view_activity, LAYOUT_LINKDOCUMENTVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_single_document_activity, LAYOUT_LINKSINGLEDOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_document_header, LAYOUT_LINKEDDOCUMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_document_item, LAYOUT_LINKEDDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_documents_container, LAYOUT_LINKEDDOCUMENTSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_task_item, LAYOUT_LINKEDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_type_header, LAYOUT_LINKEDTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linking_doc_rv_row, LAYOUT_LINKINGDOCRVROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linking_docs_selection_popup, LAYOUT_LINKINGDOCSSELECTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linking_form_rv_row, LAYOUT_LINKINGFORMRVROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_selection_row, LAYOUT_MULTIPLESELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_info_layout, LAYOUT_NAVDRAWERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_acitivty, LAYOUT_SIGNATUREACITIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_selection_row, LAYOUT_SINGLESELECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_adapter_row, LAYOUT_STRINGADAPTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_item, LAYOUT_USERPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_avatar, LAYOUT_VIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signature_property, LAYOUT_VIEWSIGNATUREPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_empty, LAYOUT_VIEWSTUBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_error, LAYOUT_VIEWSTUBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_loading, LAYOUT_VIEWSTUBLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
  }

  /**
   * Handles internal ids 1 to 50. For the given id it compares the root view's tag with the exact
   * tag string of each known variant of that layout and constructs the matching binding on the
   * first hit. A known id with an unmatched tag throws IllegalArgumentException naming the layout
   * and the received tag, while an id outside these cases falls through to return null. The tag is
   * never null here, because getDataBinder has already rejected that case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // A tag that names a real layout, but a different one, does not fall through to another
      // case. For example, 'layout/activity_columns_0' arriving with the id of
      // activity_add_contact throws here.
      case  LAYOUT_ACTIVITYADDCONTACT: {
        // Written as literal.equals(tag), so a tag of any type can be passed in. A non-String tag
        // simply fails to match; an Integer 5, for example, leads to an exception message ending
        // in 'Received: 5'.
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new ActivityAddContactBindingImpl(component, view);
        }
        // Throwing surfaces a mismatched tag at the call site, whereas a null result would look to
        // the caller exactly like an unknown layout.
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTACHMENTSVIEW: {
        if ("layout/activity_attachments_view_0".equals(tag)) {
          return new ActivityAttachmentsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachments_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUILDINGSLIST: {
        if ("layout/activity_buildings_list_0".equals(tag)) {
          return new ActivityBuildingsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buildings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNS: {
        if ("layout/activity_columns_0".equals(tag)) {
          return new ActivityColumnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_columns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDOCUMENT: {
        if ("layout/activity_create_document_0".equals(tag)) {
          return new ActivityCreateDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPARTMENTSSELECTION: {
        if ("layout/activity_departments_selection_0".equals(tag)) {
          return new ActivityDepartmentsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_departments_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENT: {
        if ("layout/activity_document_0".equals(tag)) {
          return new ActivityDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOCUMENTLIST: {
        if ("layout/activity_document_list_0".equals(tag)) {
          return new ActivityDocumentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICIMAGEEDITOR: {
        if ("layout/activity_dynamic_image_editor_0".equals(tag)) {
          return new ActivityDynamicImageEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_image_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICIMAGETABLE: {
        if ("layout/activity_dynamic_image_table_0".equals(tag)) {
          return new ActivityDynamicImageTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_image_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPANDEDFORMDOCUMENTTABLE: {
        if ("layout/activity_expanded_form_document_table_0".equals(tag)) {
          return new ActivityExpandedFormDocumentTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expanded_form_document_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTMLEDIT: {
        if ("layout/activity_html_edit_0".equals(tag)) {
          return new ActivityHtmlEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINLINEFORM: {
        if ("layout/activity_inline_form_0".equals(tag)) {
          return new ActivityInlineFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inline_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHSELECTION: {
        if ("layout/activity_path_selection_0".equals(tag)) {
          return new ActivityPathSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLESIGNON: {
        if ("layout/activity_single_sign_on_0".equals(tag)) {
          return new ActivitySingleSignOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_sign_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCDOCUMENTS: {
        if ("layout/activity_sync_documents_0".equals(tag)) {
          return new ActivitySyncDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_tasklist_0".equals(tag)) {
          return new ActivityTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVTYADVSELECTION: {
        if ("layout/activty_adv_selection_0".equals(tag)) {
          return new ActivtyAdvSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_adv_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEM: {
        if ("layout/adv_item_0".equals(tag)) {
          return new AdvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUILDINGITEM: {
        if ("layout/building_item_0".equals(tag)) {
          return new BuildingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for building_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPADD: {
        if ("layout/chip_add_0".equals(tag)) {
          return new ChipAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_add is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPNAMED: {
        if ("layout/chip_named_0".equals(tag)) {
          return new ChipNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_named is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPSELECT: {
        if ("layout/chip_select_0".equals(tag)) {
          return new ChipSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_select is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNHEADERITEM: {
        if ("layout/column_header_item_0".equals(tag)) {
          return new ColumnHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNITEM: {
        if ("layout/column_item_0".equals(tag)) {
          return new ColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTLISTFRAGMENT: {
        if ("layout/document_list_fragment_0".equals(tag)) {
          return new DocumentListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTPLACEHOLDERITEM: {
        if ("layout/document_placeholder_item_0".equals(tag)) {
          return new DocumentPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEPATHFILTERROW: {
        if ("layout/favorite_path_filter_row_0".equals(tag)) {
          return new FavoritePathFilterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_path_filter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPASSWORD: {
        if ("layout/fragment_check_password_0".equals(tag)) {
          return new FragmentCheckPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKPINCODE: {
        if ("layout/fragment_check_pin_code_0".equals(tag)) {
          return new FragmentCheckPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_pin_code is invalid. Received: " + tag);
      }
      // Two tag strings are accepted for this id. The layout-h600dp form yields
      // FragmentCredentialsBindingH600dpImpl and the plain form yields
      // FragmentCredentialsBindingImpl, so one R.layout id can produce either class depending on
      // which tag the root view carries.
      case  LAYOUT_FRAGMENTCREDENTIALS: {
        // The order of these two checks does not change the result, because the tags are distinct
        // exact strings and at most one can match; welcome_fragment further down checks its pair
        // in the opposite order.
        if ("layout-h600dp/fragment_credentials_0".equals(tag)) {
          return new FragmentCredentialsBindingH600dpImpl(component, view);
        }
        if ("layout/fragment_credentials_0".equals(tag)) {
          return new FragmentCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWINGSTYLEPICKERDIALOG: {
        if ("layout/fragment_drawing_style_picker_dialog_0".equals(tag)) {
          return new FragmentDrawingStylePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawing_style_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Same two-tag rule as fragment_credentials: the h600dp tag yields the H600dp binding class
      // and the plain tag yields the default one.
      case  LAYOUT_FRAGMENTINSTANCESELECTION: {
        if ("layout-h600dp/fragment_instance_selection_0".equals(tag)) {
          return new FragmentInstanceSelectionBindingH600dpImpl(component, view);
        }
        if ("layout/fragment_instance_selection_0".equals(tag)) {
          return new FragmentInstanceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instance_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHSELECTION: {
        if ("layout/fragment_path_selection_0".equals(tag)) {
          return new FragmentPathSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPMH: {
        if ("layout/fragment_pmh_0".equals(tag)) {
          return new FragmentPmhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pmh is invalid. Received: " + tag);
      }
      // Third layout with an h600dp variant. Any other tag, such as
      // 'layout-land/fragment_recurring_login_0', matches neither string and throws.
      case  LAYOUT_FRAGMENTRECURRINGLOGIN: {
        if ("layout-h600dp/fragment_recurring_login_0".equals(tag)) {
          return new FragmentRecurringLoginBindingH600dpImpl(component, view);
        }
        if ("layout/fragment_recurring_login_0".equals(tag)) {
          return new FragmentRecurringLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recurring_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPINCODE: {
        if ("layout/fragment_reset_pin_code_0".equals(tag)) {
          return new FragmentResetPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTANCEHISTORYITEM: {
        if ("layout/instance_history_item_0".equals(tag)) {
          return new InstanceHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instance_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new ItemCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATIONPINNEDFILTER: {
        if ("layout/item_navigation_pinned_filter_0".equals(tag)) {
          return new ItemNavigationPinnedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_pinned_filter is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, which getDataBinder avoids by
    // sending only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Handles internal ids 51 to 86 with the same rule as internalGetViewDataBinding0: check the
   * tag, then construct. The split point between the two methods is fixed by the division in
   * getDataBinder, so cases may only move together with their ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second method; its id, 51, is the lowest id that (internalId - 1) / 50
      // maps to index 1.
      case  LAYOUT_ITEMPAGE: {
        if ("layout/item_page_0".equals(tag)) {
          return new ItemPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINNEDFILTER: {
        if ("layout/item_pinned_filter_0".equals(tag)) {
          return new ItemPinnedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pinned_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECT: {
        if ("layout/item_project_0".equals(tag)) {
          return new ItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLEWORKFLOW: {
        if ("layout/item_selectable_workflow_0".equals(tag)) {
          return new ItemSelectableWorkflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_workflow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLIST: {
        if ("layout/item_tasklist_0".equals(tag)) {
          return new ItemTasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new ItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEDEFAULT: {
        if ("layout/item_user_profile_default_0".equals(tag)) {
          return new ItemUserProfileDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEDOWNLOADDATA: {
        if ("layout/item_user_profile_download_data_0".equals(tag)) {
          return new ItemUserProfileDownloadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_download_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEPINCODE: {
        if ("layout/item_user_profile_pincode_0".equals(tag)) {
          return new ItemUserProfilePincodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_pincode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFLOW: {
        if ("layout/item_workflow_0".equals(tag)) {
          return new ItemWorkflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workflow is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKDOCUMENTITEM: {
        if ("layout/link_document_item_0".equals(tag)) {
          return new LinkDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKDOCUMENTMULTIITEM: {
        if ("layout/link_document_multi_item_0".equals(tag)) {
          return new LinkDocumentMultiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_document_multi_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKDOCUMENTVIEWACTIVITY: {
        if ("layout/link_document_view_activity_0".equals(tag)) {
          return new LinkDocumentViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_document_view_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKSINGLEDOCUMENTACTIVITY: {
        if ("layout/link_single_document_activity_0".equals(tag)) {
          return new LinkSingleDocumentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_single_document_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKEDDOCUMENTHEADER: {
        if ("layout/linked_document_header_0".equals(tag)) {
          return new LinkedDocumentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_document_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKEDDOCUMENTITEM: {
        if ("layout/linked_document_item_0".equals(tag)) {
          return new LinkedDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKEDDOCUMENTSCONTAINER: {
        if ("layout/linked_documents_container_0".equals(tag)) {
          return new LinkedDocumentsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_documents_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKEDTASKITEM: {
        if ("layout/linked_task_item_0".equals(tag)) {
          return new LinkedTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKEDTYPEHEADER: {
        if ("layout/linked_type_header_0".equals(tag)) {
          return new LinkedTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_type_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKINGDOCRVROW: {
        if ("layout/linking_doc_rv_row_0".equals(tag)) {
          return new LinkingDocRvRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linking_doc_rv_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKINGDOCSSELECTIONPOPUP: {
        if ("layout/linking_docs_selection_popup_0".equals(tag)) {
          return new LinkingDocsSelectionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linking_docs_selection_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKINGFORMRVROW: {
        if ("layout/linking_form_rv_row_0".equals(tag)) {
          return new LinkingFormRvRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linking_form_rv_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLESELECTIONROW: {
        if ("layout/multiple_selection_row_0".equals(tag)) {
          return new MultipleSelectionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_selection_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERINFOLAYOUT: {
        if ("layout/nav_drawer_info_layout_0".equals(tag)) {
          return new NavDrawerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNATUREACITIVTY: {
        if ("layout/signature_acitivty_0".equals(tag)) {
          return new SignatureAcitivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_acitivty is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESELECTIONROW: {
        if ("layout/single_selection_row_0".equals(tag)) {
          return new SingleSelectionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_selection_row is invalid. Received: " + tag);
      }
      case  LAYOUT_STRINGADAPTERROW: {
        if ("layout/string_adapter_row_0".equals(tag)) {
          return new StringAdapterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for string_adapter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPOPUPITEM: {
        if ("layout/user_popup_item_0".equals(tag)) {
          return new UserPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVATAR: {
        if ("layout/view_avatar_0".equals(tag)) {
          return new ViewAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNATUREPROPERTY: {
        if ("layout/view_signature_property_0".equals(tag)) {
          return new ViewSignaturePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signature_property is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUBEMPTY: {
        if ("layout/view_stub_empty_0".equals(tag)) {
          return new ViewStubEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUBERROR: {
        if ("layout/view_stub_error_0".equals(tag)) {
          return new ViewStubErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTUBLOADING: {
        if ("layout/view_stub_loading_0".equals(tag)) {
          return new ViewStubLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_loading is invalid. Received: " + tag);
      }
      // Here the plain tag is tested before the layout-h600dp one; as with the other two-variant
      // layouts, the order is irrelevant because only one exact string can match.
      case  LAYOUT_WELCOMEFRAGMENT: {
        if ("layout/welcome_fragment_0".equals(tag)) {
          return new WelcomeFragmentBindingImpl(component, view);
        }
        if ("layout-h600dp/welcome_fragment_0".equals(tag)) {
          return new WelcomeFragmentBindingH600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for an id outside 51 to 86, which getDataBinder
    // never sends here.
    return null;
  }

  /**
   * Resolves a binding in three steps: map layoutId to an internal id, require a tag on the root
   * view, then pick the switch method by block of fifty. It returns null when layoutId is 0 or
   * negative, or when the layout is missing from INTERNAL_LAYOUT_ID_LOOKUP. Example: the R.layout
   * id of item_page maps to 51, which selects internalGetViewDataBinding1, and that method expects
   * the tag 'layout/item_page_0'.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // internalId first holds the raw R.layout id and is then overwritten by the lookup result. The
    // two > 0 tests therefore check different things: first a positive resource id, then a layout
    // this class knows.
    int internalId = layoutId;
    if(internalId > 0) {
      // A missing key gives 0; for example, a layout owned by one of the collectDependencies
      // mappers gives 0, and the next test turns that into a null result without error.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      if(internalId > 0) {
        // The tag is read only after the layout is known to this class, so views from other
        // layouts are never required to carry one here.
        final Object tag = view.getTag();
        if(tag == null) {
          // A known layout whose root view has no tag throws instead of returning null, because
          // the switch methods need the tag to choose between variants.
          throw new RuntimeException("view must have a tag");
        }
        // find which method will have it. -1 is necessary because first id starts with 1;
        int methodIndex = (internalId - 1) / 50;
        // Traced: internal id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1 and
        // 86 gives 85 / 50 = 1. Only indices 0 and 1 have a branch, so a larger index would skip
        // the switch and end in the final return null.
        switch(methodIndex) {
          case 0: {
            // The internal id, not the original layoutId, is passed on, because the cases are
            // keyed on the dense numbers.
            return internalGetViewDataBinding0(component, view, internalId, tag);
          }
          case 1: {
            return internalGetViewDataBinding1(component, view, internalId, tag);
          }
        }
      }
    }
    // Reached for a non-positive layoutId, for a layout not in the table, and for a method index
    // without a branch.
    return null;
  }

  /**
   * Multi-view form. It never constructs a binding: every path that does not throw returns null.
   * For a known layout it only checks that the first view carries a tag, and throws
   * RuntimeException if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    int internalId = layoutId;
    // Tested before the layout lookup so that views[0] is never read from an empty array; for
    // example, a zero-length array returns null even for a registered layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same two-stage test as the single-view form: a positive id, then a positive lookup result.
    if(internalId > 0) {
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
      if(internalId > 0) {
        // Only the first view's tag is examined; the other views in the array are not read.
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Reached on every path that does not throw, including a known layout whose first view is
    // tagged.
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string such as 'layout/item_page_0' into its
   * R.layout id through InnerLayoutIdLookup. Both tags of a two-variant layout, for example
   * 'layout-h600dp/welcome_fragment_0' and 'layout/welcome_fragment_0', give the same id. A null
   * or unregistered tag gives 0, the value getDataBinder treats as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that a lookup miss would give, without touching the map or initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag missing from the map cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id by looking it up in InnerBrLookup. Ids 0 to 21 give a name (11
   * gives 'item', for example), and any other id gets null from SparseArray.get, which is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers, one from the androidx data binding base
   * adapters and one from the signaturepad library. The caller can consult them for layouts and
   * variable ids this class does not cover. The capacity of 2 matches the two add calls; ArrayList
   * would still grow if more were added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose static table is filled when the class is first used, that is, on the
   * first convertBrIdToString call, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 22 matches the ids 0 through 21 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is '_all', the name the binding library uses for the id that covers all properties;
      // the remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "authData");
      sKeys.put(2, "currentPathFilter");
      sKeys.put(3, "documentListFragment");
      sKeys.put(4, "form");
      sKeys.put(5, "formDoc");
      sKeys.put(6, "formValue");
      sKeys.put(7, "handler");
      sKeys.put(8, "holder");
      sKeys.put(9, "inputType");
      sKeys.put(10, "isEditable");
      sKeys.put(11, "item");
      sKeys.put(12, "linkDocsQuery");
      sKeys.put(13, "presenter");
      sKeys.put(14, "primaryText");
      sKeys.put(15, "query");
      sKeys.put(16, "secondaryText");
      sKeys.put(17, "selection");
      sKeys.put(18, "useDownloadData");
      sKeys.put(19, "userData");
      sKeys.put(20, "userDetails");
      sKeys.put(21, "view");
    }
  }

  /**
   * Initialized lazily in the same way as InnerBrLookup, on the first getLayoutId call with a
   * non-null tag. It has one key per tag string rather than per layout, so the four layouts with
   * an h600dp variant appear twice.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 90 entries are put below: 86 layouts plus one extra tag for each of the four h600dp
     * variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is the exact tag string that the switch methods compare against. A tag changed in
      // one place but not the other would make getLayoutId return 0 for a tag that getDataBinder
      // accepts, or the reverse.
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_attachments_view_0", R.layout.activity_attachments_view);
      sKeys.put("layout/activity_buildings_list_0", R.layout.activity_buildings_list);
      sKeys.put("layout/activity_columns_0", R.layout.activity_columns);
      sKeys.put("layout/activity_create_document_0", R.layout.activity_create_document);
      sKeys.put("layout/activity_departments_selection_0", R.layout.activity_departments_selection);
      sKeys.put("layout/activity_document_0", R.layout.activity_document);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_dynamic_image_editor_0", R.layout.activity_dynamic_image_editor);
      sKeys.put("layout/activity_dynamic_image_table_0", R.layout.activity_dynamic_image_table);
      sKeys.put("layout/activity_expanded_form_document_table_0", R.layout.activity_expanded_form_document_table);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_html_edit_0", R.layout.activity_html_edit);
      sKeys.put("layout/activity_inline_form_0", R.layout.activity_inline_form);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_path_selection_0", R.layout.activity_path_selection);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_single_sign_on_0", R.layout.activity_single_sign_on);
      sKeys.put("layout/activity_sync_documents_0", R.layout.activity_sync_documents);
      sKeys.put("layout/activity_tasklist_0", R.layout.activity_tasklist);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activty_adv_selection_0", R.layout.activty_adv_selection);
      sKeys.put("layout/adv_item_0", R.layout.adv_item);
      sKeys.put("layout/building_item_0", R.layout.building_item);
      sKeys.put("layout/chip_add_0", R.layout.chip_add);
      sKeys.put("layout/chip_named_0", R.layout.chip_named);
      sKeys.put("layout/chip_select_0", R.layout.chip_select);
      sKeys.put("layout/column_header_item_0", R.layout.column_header_item);
      sKeys.put("layout/column_item_0", R.layout.column_item);
      sKeys.put("layout/document_list_fragment_0", R.layout.document_list_fragment);
      sKeys.put("layout/document_placeholder_item_0", R.layout.document_placeholder_item);
      sKeys.put("layout/favorite_path_filter_row_0", R.layout.favorite_path_filter_row);
      sKeys.put("layout/fragment_check_password_0", R.layout.fragment_check_password);
      sKeys.put("layout/fragment_check_pin_code_0", R.layout.fragment_check_pin_code);
      // Both fragment_credentials keys map to the same R.layout value, which is how getLayoutId
      // collapses the two variants into one id.
      sKeys.put("layout-h600dp/fragment_credentials_0", R.layout.fragment_credentials);
      sKeys.put("layout/fragment_credentials_0", R.layout.fragment_credentials);
      sKeys.put("layout/fragment_drawing_style_picker_dialog_0", R.layout.fragment_drawing_style_picker_dialog);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      // Same collapse for fragment_instance_selection: either tag gives the one R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_FRAGMENTINSTANCESELECTION.
      sKeys.put("layout-h600dp/fragment_instance_selection_0", R.layout.fragment_instance_selection);
      sKeys.put("layout/fragment_instance_selection_0", R.layout.fragment_instance_selection);
      sKeys.put("layout/fragment_path_selection_0", R.layout.fragment_path_selection);
      sKeys.put("layout/fragment_pmh_0", R.layout.fragment_pmh);
      sKeys.put("layout-h600dp/fragment_recurring_login_0", R.layout.fragment_recurring_login);
      sKeys.put("layout/fragment_recurring_login_0", R.layout.fragment_recurring_login);
      sKeys.put("layout/fragment_reset_pin_code_0", R.layout.fragment_reset_pin_code);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/instance_history_item_0", R.layout.instance_history_item);
      sKeys.put("layout/item_company_0", R.layout.item_company);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_navigation_pinned_filter_0", R.layout.item_navigation_pinned_filter);
      // item_page is the first layout served by the second switch method, but this map has no such
      // split and covers every layout in one table.
      sKeys.put("layout/item_page_0", R.layout.item_page);
      sKeys.put("layout/item_pinned_filter_0", R.layout.item_pinned_filter);
      sKeys.put("layout/item_project_0", R.layout.item_project);
      sKeys.put("layout/item_selectable_workflow_0", R.layout.item_selectable_workflow);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_tasklist_0", R.layout.item_tasklist);
      sKeys.put("layout/item_template_0", R.layout.item_template);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/item_user_profile_default_0", R.layout.item_user_profile_default);
      sKeys.put("layout/item_user_profile_download_data_0", R.layout.item_user_profile_download_data);
      sKeys.put("layout/item_user_profile_pincode_0", R.layout.item_user_profile_pincode);
      sKeys.put("layout/item_workflow_0", R.layout.item_workflow);
      sKeys.put("layout/link_document_item_0", R.layout.link_document_item);
      sKeys.put("layout/link_document_multi_item_0", R.layout.link_document_multi_item);
      sKeys.put("layout/link_document_view_activity_0", R.layout.link_document_view_activity);
      sKeys.put("layout/link_single_document_activity_0", R.layout.link_single_document_activity);
      sKeys.put("layout/linked_document_header_0", R.layout.linked_document_header);
      sKeys.put("layout/linked_document_item_0", R.layout.linked_document_item);
      sKeys.put("layout/linked_documents_container_0", R.layout.linked_documents_container);
      sKeys.put("layout/linked_task_item_0", R.layout.linked_task_item);
      sKeys.put("layout/linked_type_header_0", R.layout.linked_type_header);
      sKeys.put("layout/linking_doc_rv_row_0", R.layout.linking_doc_rv_row);
      sKeys.put("layout/linking_docs_selection_popup_0", R.layout.linking_docs_selection_popup);
      sKeys.put("layout/linking_form_rv_row_0", R.layout.linking_form_rv_row);
      sKeys.put("layout/multiple_selection_row_0", R.layout.multiple_selection_row);
      sKeys.put("layout/nav_drawer_info_layout_0", R.layout.nav_drawer_info_layout);
      sKeys.put("layout/signature_acitivty_0", R.layout.signature_acitivty);
      sKeys.put("layout/single_selection_row_0", R.layout.single_selection_row);
      sKeys.put("layout/string_adapter_row_0", R.layout.string_adapter_row);
      sKeys.put("layout/user_popup_item_0", R.layout.user_popup_item);
      sKeys.put("layout/view_avatar_0", R.layout.view_avatar);
      sKeys.put("layout/view_signature_property_0", R.layout.view_signature_property);
      sKeys.put("layout/view_stub_empty_0", R.layout.view_stub_empty);
      sKeys.put("layout/view_stub_error_0", R.layout.view_stub_error);
      sKeys.put("layout/view_stub_loading_0", R.layout.view_stub_loading);
      // The welcome_fragment keys are put in the opposite order to its switch checks; in a
      // HashMap, insertion order has no effect on lookups.
      sKeys.put("layout-h600dp/welcome_fragment_0", R.layout.welcome_fragment);
      sKeys.put("layout/welcome_fragment_0", R.layout.welcome_fragment);
    }
  }
}
