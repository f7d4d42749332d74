/*
 * Serves the web layer of a party-fee balance account: it turns bills and bank credentials from
 * the application services into response objects, and writes PDF, Word and Excel downloads
 * straight into the servlet response. Ledger reads resolve a financial year number to a start and
 * end date through the config service, then list one organization's bills in that range.
 * Credential endpoints build or update BankCredential and BankCredentialItem entities from request
 * models, turn plain amounts into CNY Money and stamp the current UserHolder user as creator or
 * modifier. Excel reports are first described as ExcelExportObject values (title, ordered
 * header-to-field map, data rows, optional sum row) by private builders, and one shared
 * excelDownload routine renders them all.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.module.utils.excelutils.ExcelCell;
import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;
import com.calrenor.kduck.module.utils.excelutils.export.ExcelExport;
import com.calrenor.kduck.module.utils.excelutils.export.ExcelSheetExport;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueList;
import com.calrenor.kduck.module.utils.word.value.ReplaceValueString;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.SpringBeanUtils;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.account.web.BalanceAccountControllerProxy;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack1.BillsData;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack1.ListBillsResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack10.DeleteItemResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack11.ListBankCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack12.UpdateBankCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack13.ListCurrentFinancialYearResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack16.ExportPdfResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack17.ExportBillResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack18.ExportIncomeBreakdownResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack19.ExportBankResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack2.ListFinancialYearResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack20.ExportPartyExpensesResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack21.ExportBillMothResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack22.ExportSummaryBillResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack4.AddBankCredentialItemsResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack5.GetBankCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack6.GenerateCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack7.PreGenerateCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack8.GetBankCredentialItemResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack9.UpdateBankCredentialItemResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.model.AddBankCredentialItemsModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.GenerateCredentialModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.UpdateBankCredentialItemModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.UpdateBankCredentialModel;
import com.calrenor.pd.dj.partyfee.application.service.BalanceAccountApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BankCredentialApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.PartyfeeConfigApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.config.PartyfeeYear;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BankCredentialState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.calrenor.pd.dj.partyfee.domain.service.BankCredentialDomainService;
import com.calrenor.pd.dj.partyfee.domain.util.ItextPdfUtils;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.util.ParameterMap;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.joda.money.Money;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Implements the controller proxy contract; every field is an injected service, and each method
 * keeps its request data in local variables only.
 */
@Service
public class BalanceAccountControllerProxyImpl implements BalanceAccountControllerProxy {

    /**
     * Gives the bills of an organization for a date range and item-code filter, and the
     * organization's balance account record.
     */
    @Autowired
    private BalanceAccountApplicationService balanceAccountApplicationService;

    /**
     * Turns a financial year number into a PartyfeeYear with its start and end dates, and lists
     * every configured year.
     */
    @Autowired
    private PartyfeeConfigApplicationService partyfeeConfigApplicationService;

    /**
     * Reads, creates, updates and deletes bank credentials and their items, and runs the filtered
     * credential query used by the list and both export endpoints.
     */
    @Autowired
    private BankCredentialApplicationService bankCredentialApplicationService;

    @Autowired
    private BankCredentialDomainService bankCredentialDomainService;

    /**
     * Supplies the "partyfee" dictionary whose item names replace item codes in the ledger and
     * expense exports.
     */
    @Autowired
    private DictDataItemService dictDataItemService;

    /**
     * Looks up organizations so that their display names can go into responses and credentials.
     */
    @Autowired
    private OuserService ouserService;

    /**
     * Lists one organization's bills inside a financial year for one item code, with income and
     * pay totals and the account header fields.
     */
    @Override
    public ListBillsResponse listBills(Integer financialYear, String currentOrgId,String itemCode) throws JsonException {
        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(financialYear);
        // The item filter is always a one-element array built from itemCode, and the last filter
        // argument is passed as null.
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),new String[]{itemCode},null);
        List<BillsData> billsDataList = balanceAccountBills.stream().map(item -> {
            BillsData billsData = new BillsData();
            // Spring BeanUtils copies only properties with the same name and an assignable type,
            // so Money amounts, enums and the renamed trade number are set by hand right after.
            BeanUtils.copyProperties(item, billsData);
            // Money becomes a double for the JSON body, so CNY 12.30 is sent as 12.3.
            billsData.setAmount(item.getAmount().getAmount().doubleValue());
            billsData.setBalance(item.getBalance().getAmount().doubleValue());
            billsData.setBillType(item.getBillType().toString());
            billsData.setBillOrigin(item.getBillOrigin().toString());
            billsData.setItemCode(item.getItemCode());
            billsData.setItemDetailCode(item.getItemDetailCode());
            // The response field tradeNum carries the bill's bankNum, since the names differ and
            // the bean copy cannot match them.
            billsData.setTradeNum(item.getBankNum());
            return billsData;
        }).collect(Collectors.toList());

        // Both totals stay 0 when no bill of that type exists, because Money.total is only called
        // on a non-empty list and would reject an empty one.
        Double totalIncome = 0d;
        Double totalPay = 0d;
        if(!balanceAccountBills.isEmpty()){

            // Bills are split by billType; a bill whose type is neither INCOME nor PAY counts in
            // neither total. Example: INCOME 50 and 30 plus PAY 20 give totalIncome 80.0 and
            // totalPay 20.0.
            List<BalanceAccountBill> incomeList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.INCOME)).collect(
                    Collectors.toList());

            if(!incomeList.isEmpty()){
                totalIncome = Money.total(incomeList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }

            List<BalanceAccountBill> payList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.PAY)).collect(
                    Collectors.toList());

            if(!payList.isEmpty()){
                totalPay = Money.total(payList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }

        }

        // The balance in the response is the account's own stored balance, not a sum of the
        // filtered bills, so it does not change with financialYear or itemCode.
        BalanceAccount balanceAccount = balanceAccountApplicationService.getOrCreateBalanceAccountIfNotExisted(currentOrgId);
        OrganizationAbs organization = ouserService.getOrganization(currentOrgId);
        ListBillsResponse response = new ListBillsResponse(balanceAccount.getBalanceAccountId(),
                balanceAccount.getBalanceAccountType().toString(), balanceAccount.getOwnerType().toString(),
                currentOrgId, organization.getOrgName(), balanceAccount.getBalance().getAmount().doubleValue(), billsDataList,totalIncome,totalPay);
        return response;
    }

    /**
     * Returns each configured financial year once, in ascending order.
     */
    @Override
    public ListFinancialYearResponse listFinancialYear() throws JsonException {
        List<PartyfeeYear> partyfeeYears = partyfeeConfigApplicationService.listPartyfeeYear();
        // Sorting happens before distinct, so several configs for one year collapse to one entry;
        // e.g. 2021, 2020, 2021 becomes 2020, 2021.
        List<Integer> financialYear = partyfeeYears.stream().map(PartyfeeYear::getFinancialYear)
                .sorted(Comparator.comparingInt(o -> o))
                .distinct()
                .collect(Collectors.toList());
        ListFinancialYearResponse listFinancialYearResponse = new ListFinancialYearResponse(financialYear);
        return listFinancialYearResponse;
    }

    /**
     * Maps the User-Agent header to a short code by lower-cased substring checks made in the order
     * msie, firefox, safari; the first match wins, and any other agent or a missing header gives
     * null. Only the FF code changes behaviour in printBills.
     */
    private static String getBrowser(HttpServletRequest request){
        String userAgent = request.getHeader("USER-AGENT");
        if(userAgent != null){
            userAgent = userAgent.toLowerCase();
            if(userAgent.indexOf("msie") >= 0){
                return "IE";
            }else if(userAgent.indexOf("firefox") >= 0){
                return "FF";
            }else if(userAgent.indexOf("safari") >= 0){
                return "SF";
            }else{
                return null;
            }
        }else{
            return null;
        }
    }

    /**
     * Streams a PDF download with one page per bank credential that owns any of the given items;
     * the ids passed in are item ids, not credential ids.
     */
    @Override
    public void printBills(List<String> bankCredentialItemIds, HttpServletRequest request, HttpServletResponse response) throws JsonException {
        // Credentials are reached through their items: each item yields its bankCredentialId, and
        // those ids are then loaded as credentials.
        List<BankCredentialItem> bankCredentialItem = bankCredentialApplicationService.getBankCredentialItem(bankCredentialItemIds.toArray(new String[]{}));
        List<String> bankCredentialIdList = bankCredentialItem.stream().map(BankCredentialItem::getBankCredentialId).collect(Collectors.toList());
        List<BankCredential> bankCredentials = bankCredentialApplicationService.listBankCredentials(bankCredentialIdList.toArray(new String[]{}));
        // When no credential is found, no header is set and nothing is written to the response.
        if (bankCredentials!=null && !bankCredentials.isEmpty()) {
            Document document = ItextPdfUtils.newDoc("A4",false);
            document.setPageCount(bankCredentials.size());
            try {
                OutputStream outputStream = response.getOutputStream();
                response.reset();
                response.setContentType("application/pdf;charset=utf-8");
                // The file name uses the organization name of the first credential only, even when
                // several credentials are printed.
                String fileName = bankCredentials.get(0).getOrgName()+"记账凭证.pdf";
                // Firefox gets the UTF-8 bytes of the name re-read as ISO-8859-1 in the raw
                // header; every other client gets the name URL-encoded as UTF-8.
                if("FF".equals(getBrowser(request))){
                    response.setHeader("Content-Disposition", "attachment;filename="+new String(fileName.getBytes("UTF-8"),"iso-8859-1"));
                }else{
                    response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName,"UTF-8"));
                }

                // The writer must be bound to the document before open(), and the close() in the
                // finally block completes the PDF in the response stream.
                PdfWriter.getInstance(document,outputStream);
                document.open();
                for (BankCredential bankCredential:bankCredentials) {
                    // Every credential starts on a new page, so each voucher fills at least one
                    // page of its own.
                    document.newPage();
                    Font fontSimSun = ItextPdfUtils.setFont("新宋体", 11);
                    Font fontSimSun9 = ItextPdfUtils.setFont("新宋体", 8);
                    Font fontSimSun11 = ItextPdfUtils.setFont("新宋体", 14);
                    Font fontSimSunTitle = ItextPdfUtils.setFont("新宋体", 18);
                    Font fontSimSunTable = ItextPdfUtils.setFont("新宋体", 10);
                    // Light grey used as the background of the column header row and of the total
                    // row.
                    BaseColor lightGrey01 = new BaseColor(248, 248, 249);
                    Paragraph par=new Paragraph("记账凭证",fontSimSunTitle);
                    par.setAlignment(Paragraph.ALIGN_CENTER);
                    par.setLeading(20f);
                    document.add(par);

                    // Any pay type other than INCOME is labelled with the expense number prefix,
                    // so the number line has two forms only.
                    if(bankCredential.getPayType() == PayType.INCOME){
                        Paragraph paragraph = new Paragraph("银收第"+ bankCredential.getBankNum()+"号", fontSimSun11);
                        paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        paragraph.setLeading(20f);
                        document.add(paragraph);
                    }else {
                        Paragraph paragraph = new Paragraph("银支第"+ bankCredential.getBankNum()+"号", fontSimSun11);
                        paragraph.setAlignment(Paragraph.ALIGN_RIGHT);
                        paragraph.setLeading(20f);
                        document.add(paragraph);
                    }

                    // Top line of three borderless cells, sized 20:20:8: organization name, the
                    // print date and the attached bill count; the table is drawn at 110 percent of
                    // the page width.
                    PdfPTable tabletop = new PdfPTable(3);
                    tabletop.setWidthPercentage(110);
                    int[] widthtop = {20, 20,8};
                    tabletop.setWidths(widthtop);

                    PdfPCell celltop1 = new PdfPCell(new Paragraph(bankCredential.getOrgName(), fontSimSun11));
                    // The date shown is the moment of printing, formatted with year, month and
                    // day, not a date stored on the credential.
                    PdfPCell celltop2 = new PdfPCell(new Paragraph(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), fontSimSun11));
                    PdfPCell celltop3 = new PdfPCell(new Paragraph("附单据" + bankCredential.getBillCount() + "张",fontSimSun11));
                    celltop1.setPadding(10f);
                    celltop2.setPadding(10f);
                    celltop3.setPadding(10f);
                    celltop1.setBorder(0);
                    celltop2.setBorder(0);
                    celltop3.setBorder(0);
                    tabletop.addCell(celltop1);
                    tabletop.addCell(celltop2);
                    tabletop.addCell(celltop3);
                    tabletop.setHorizontalAlignment(Element.ALIGN_CENTER);
                    document.add(tabletop);

                    // Six equal columns; a grey header row is followed by one row per item, in the
                    // order getItems returns them.
                    PdfPTable table = new PdfPTable(6);
                    table.setWidthPercentage(110);
                    table.setWidths(new int[]{20, 20, 20,20, 20, 20});
                    PdfPCell pdfPCell0 = toPdfPCell("明细类型:", Element.ALIGN_CENTER);
                    pdfPCell0.setBackgroundColor(lightGrey01);
                    pdfPCell0.setPadding(10f);
                    table.addCell(pdfPCell0);
                    PdfPCell pdfPCell1 = toPdfPCell("摘要:", Element.ALIGN_CENTER);
                    pdfPCell1.setBackgroundColor(lightGrey01);
                    pdfPCell1.setPadding(10f);
                    table.addCell(pdfPCell1);
                    PdfPCell pdfPCell2 = toPdfPCell("总账科目:", Element.ALIGN_CENTER);
                    pdfPCell2.setBackgroundColor(lightGrey01);
                    pdfPCell2.setPadding(10f);
                    table.addCell(pdfPCell2);
                    PdfPCell pdfPCell3 = toPdfPCell("明细科目:", Element.ALIGN_CENTER);
                    pdfPCell3.setBackgroundColor(lightGrey01);
                    pdfPCell3.setPadding(10f);
                    table.addCell(pdfPCell3);
                    PdfPCell pdfPCell4 = toPdfPCell("借方金额:", Element.ALIGN_CENTER);
                    pdfPCell4.setBackgroundColor(lightGrey01);
                    pdfPCell4.setPadding(10f);
                    table.addCell(pdfPCell4);
                    PdfPCell pdfPCell5 = toPdfPCell("贷方金额:", Element.ALIGN_CENTER);
                    pdfPCell5.setBackgroundColor(lightGrey01);
                    pdfPCell5.setPadding(10f);
                    table.addCell(pdfPCell5);
                    for (BankCredentialItem item:bankCredential.getItems()) {
                        table.addCell(toPdfPCell(item.getPayType().toString(), Element.ALIGN_CENTER));
                        table.addCell(toPdfPCell(item.getSummary(), Element.ALIGN_CENTER));
                        table.addCell(toPdfPCell(item.getItemCode(), Element.ALIGN_CENTER));
                        table.addCell(toPdfPCell(item.getItemDetailCode(), Element.ALIGN_CENTER));
                        // A null borrow or loan amount prints as an empty cell; a set one prints
                        // as a double, so 100.50 shows as 100.5.
                        table.addCell(toPdfPCell(item.getBorrowMoney()==null?"":item.getBorrowMoney().getAmount().doubleValue() + "", Element.ALIGN_CENTER));
                        table.addCell(toPdfPCell(item.getLoanMoney()==null?"":item.getLoanMoney().getAmount().doubleValue() + "", Element.ALIGN_CENTER));
                    }
                    document.add(table);

                    // The total row is a separate six-column table; its first four cells are a
                    // label and blanks so that the two sums line up under the 借方金额 and 贷方金额
                    // columns.
                    PdfPTable table1 = new PdfPTable(6);
                    table1.setWidthPercentage(110);
                    table1.setWidths(new int[]{20, 20, 20,20, 20, 20});
                    PdfPCell pdfhj = toPdfPCell("合计:", Element.ALIGN_CENTER);
                    pdfhj.setBackgroundColor(lightGrey01);
                    table1.addCell(pdfhj);
                    PdfPCell pdfhj1 = toPdfPCell("", Element.ALIGN_CENTER);
                    pdfhj1.setBackgroundColor(lightGrey01);
                    table1.addCell(pdfhj1);
                    PdfPCell pdfhj2 = toPdfPCell("", Element.ALIGN_CENTER);
                    pdfhj2.setBackgroundColor(lightGrey01);
                    table1.addCell(pdfhj2);
                    PdfPCell pdfhj3 = toPdfPCell("", Element.ALIGN_CENTER);
                    pdfhj3.setBackgroundColor(lightGrey01);
                    table1.addCell(pdfhj3);
                    // Only items with a borrow amount are summed; when none has one, the cell
                    // shows the currency sign alone, because Money.total needs at least one value.
                    List<Money> moneyBorrowList = bankCredential.getItems().stream().filter(item->item.getBorrowMoney()!=null).map(BankCredentialItem::getBorrowMoney).collect(Collectors.toList());
                    Money total;
                    if (!moneyBorrowList.isEmpty()) {
                        total = Money.total(moneyBorrowList);
                        PdfPCell pdfhj4 = toPdfPCell("￥"+String.valueOf(total.getAmount().doubleValue())+"", Element.ALIGN_CENTER);
                        pdfhj4.setBackgroundColor(lightGrey01);
                        table1.addCell(pdfhj4);
                    }else {
                        PdfPCell pdfhj4 = toPdfPCell("￥", Element.ALIGN_CENTER);
                        pdfhj4.setBackgroundColor(lightGrey01);
                        table1.addCell(pdfhj4);
                    }

                    // Same rule for the loan side: null loan amounts are skipped, and an empty
                    // list prints just the currency sign.
                    List<Money> moneyLoanList = bankCredential.getItems().stream().filter(item->item.getLoanMoney()!=null).map(BankCredentialItem::getLoanMoney).collect(Collectors.toList());
                    if (!moneyLoanList.isEmpty()) {
                        total = Money.total(moneyLoanList);
                        PdfPCell pdfhj5 = toPdfPCell("￥"+total.getAmount().doubleValue()+"", Element.ALIGN_CENTER);
                        pdfhj5.setBackgroundColor(lightGrey01);
                        table1.addCell(pdfhj5);
                    }else {
                        PdfPCell pdfhj5 = toPdfPCell("￥", Element.ALIGN_CENTER);
                        pdfhj5.setBackgroundColor(lightGrey01);
                        table1.addCell(pdfhj5);
                    }
                    document.add(table1);

                    // Signature line of four borderless cells with widths 16:12:15:12; the
                    // negative left paddings on the first two cells pull their text leftward.
                    PdfPTable table3 = new PdfPTable(4);
                    table3.setWidthPercentage(110);

                    int[] width3 = {16, 12,15, 12};
                    table3.setWidths(width3);

                    PdfPCell cell13 = new PdfPCell(new Paragraph("部门负责人："+bankCredential.getOrgLeader(), fontSimSun11));
                    PdfPCell cell21 = new PdfPCell(new Paragraph("审核："+bankCredential.getReviewer(), fontSimSun11));
                    PdfPCell cell31 = new PdfPCell(new Paragraph("记账："+bankCredential.getBooker(), fontSimSun11));
                    PdfPCell cell41 = new PdfPCell(new Paragraph("制单："+bankCredential.getBillCreator(), fontSimSun11));
                    cell13.setBorder(0);
                    cell21.setBorder(0);
                    cell31.setBorder(0);
                    cell41.setBorder(0);
                    cell13.setPaddingLeft(-60);
                    cell21.setPaddingLeft(-20);
                    table3.addCell(cell13);
                    table3.addCell(cell21);
                    table3.addCell(cell31);
                    table3.addCell(cell41);

                    table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                    document.add(table3);
                }
            } catch (DocumentException e) {
                e.printStackTrace();
                throw new JsonException(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                throw new JsonException(e.getMessage());
            } finally {
                document.close();
            }
        }
    }
    /**
     * Builds a centred-vertically table cell with 10pt padding in a 14pt font and the given
     * horizontal alignment; the font is created anew on each call, including for every item cell.
     */
    public static PdfPCell toPdfPCell(String name,int align) throws DocumentException, IOException {
        Font font = ItextPdfUtils.setFont("新宋体", 14);
        PdfPCell cell = new PdfPCell(new Paragraph(name, font));
        cell.setPadding(10f);
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        return cell;
    }

    /**
     * Turns each submitted item into a domain item, applies the model's shared payType,
     * financialYear and currentOrgId to all of them, then saves the whole batch with the current
     * user as creator and credential as origin type.
     */
    @Override
    public AddBankCredentialItemsResponse addBankCredentialItems(AddBankCredentialItemsModel addBankCredentialItemsModel) throws JsonException {
        List<BankCredentialItem> bankCredentialItems = addBankCredentialItemsModel.getItems().stream().map(items -> {
            BankCredentialItem bankCredentialItem = new BankCredentialItem();
            // The bean copy runs first, so the amounts, pay type, year and org set below override
            // whatever it copied.
            BeanUtils.copyProperties(items, bankCredentialItem);

            // Amounts pass through doubleValue into CNY Money; Money.of throws ArithmeticException
            // when the value has more decimals than the currency allows, e.g. 10.005.
            bankCredentialItem.setBorrowMoney(items.getBorrowMoney() == null ? null : Money.of(CNYMoney.currencyUnit(), items.getBorrowMoney().doubleValue()));
            bankCredentialItem.setLoanMoney(items.getLoanMoney() == null ? null : Money.of(CNYMoney.currencyUnit(), items.getLoanMoney().doubleValue()));
            // PayType.valueOf throws for a name that is not a constant, and since the mapping runs
            // before addCredentialItem, such input stops the batch before anything is saved.
            bankCredentialItem.setPayType(PayType.valueOf(addBankCredentialItemsModel.getPayType()));
            bankCredentialItem.setFinancialYear(addBankCredentialItemsModel.getFinancialYear());
            bankCredentialItem.setOrgId(addBankCredentialItemsModel.getCurrentOrgId());
            // itemMoney is the loan side for INCOME and the borrow side for any other type,
            // falling back to zero when that side is null; e.g. an INCOME item with loanMoney 30
            // gets itemMoney 30 whatever its borrowMoney.
            if (bankCredentialItem.getPayType().equals(PayType.INCOME)) {
                bankCredentialItem.setItemMoney(bankCredentialItem.getLoanMoney() == null ? CNYMoney.zero() : bankCredentialItem.getLoanMoney());
            } else {
                bankCredentialItem.setItemMoney(bankCredentialItem.getBorrowMoney() == null ? CNYMoney.zero() : bankCredentialItem.getBorrowMoney());
            }
            return bankCredentialItem;
        }).collect(Collectors.toList());

        // The creator is taken from the user bound to the current request through UserHolder.
        Creator creator = new Creator();
        creator.setCreateUserId(UserHolder.get().getUserId());
        creator.setCreateUserName(UserHolder.get().getName());
        bankCredentialApplicationService.addCredentialItem(bankCredentialItems, creator, BillOrigin.OriginType.credential);
        return null;
    }

    @Override
    public GetBankCredentialResponse getBankCredential(String bankCredentialItemId) throws JsonException {
        List<BankCredentialItem> items = bankCredentialApplicationService.getBankCredentialItem(new String[]{bankCredentialItemId});
        // The item id must match an existing item, because the first element of the lookup is read
        // without a check.
        BankCredential bankCredential = bankCredentialApplicationService.getBankCredential(items.get(0).getBankCredentialId());

        GetBankCredentialResponse getBankCredentialResponse = new GetBankCredentialResponse();
        List<com.calrenor.pd.dj.partyfee.application.account.web.json.pack5.ItemsData> itemsDataList = bankCredential.getItems().stream().map(item -> {
            com.calrenor.pd.dj.partyfee.application.account.web.json.pack5.ItemsData itemsData = new com.calrenor.pd.dj.partyfee.application.account.web.json.pack5.ItemsData();
            BeanUtils.copyProperties(item, itemsData);
            // Unlike the other endpoints, amounts here are strings of the double, e.g. "25.0", and
            // a missing amount stays null.
            itemsData.setBorrowMoney(item.getBorrowMoney() == null ? null : item.getBorrowMoney().getAmount().doubleValue() + "");
            itemsData.setLoanMoney(item.getLoanMoney() == null ? null : item.getLoanMoney().getAmount().doubleValue() + "");
            return itemsData;
        }).collect(Collectors.toList());

        // Credential properties are copied after the item list is built, and creator, items,
        // payType and state are then set by hand since their names or types differ.
        BeanUtils.copyProperties(bankCredential, getBankCredentialResponse);
        getBankCredentialResponse.setCreator(bankCredential.getBillCreator());
        getBankCredentialResponse.setItems(itemsDataList);
        getBankCredentialResponse.setPayType(bankCredential.getPayType().toString());
        getBankCredentialResponse.setBankCredentialState(bankCredential.getBankCredentialState().toString());
        return getBankCredentialResponse;
    }

    /**
     * Creates one credential per entry of the request; the transaction rolls back on any
     * Exception, so a failure on a later entry also undoes the earlier ones.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public GenerateCredentialResponse generateCredential(GenerateCredentialModel generateCredentialModel) throws JsonException {
        generateCredentialModel.getCredentialList().forEach(credentialListData -> {
            BankCredential bankCredential = new BankCredential();
            BeanUtils.copyProperties(credentialListData, bankCredential);
            bankCredential.setBillCreator(credentialListData.getCreator());
            // The credential's items are the stored items looked up by id; only their ids come
            // from the request.
            List<BankCredentialItem> items = bankCredentialApplicationService.getBankCredentialItem(credentialListData.getItemIds().toArray(new String[]{}));
            bankCredential.setOrgId(credentialListData.getCurrentOrgId());
            // The organization name is looked up by id and stored on the credential rather than
            // taken from the request.
            OrganizationAbs organization = ouserService.getOrganization(credentialListData.getCurrentOrgId());
            bankCredential.setOrgName(organization.getOrgName());
            bankCredential.setItems(items);
            // Both enum names must match constants, or valueOf throws and the transaction rolls
            // back.
            bankCredential.setPayType(PayType.valueOf(credentialListData.getPayType()));
            bankCredential.setBankCredentialState(BankCredentialState.valueOf(credentialListData.getBankCredentialState()));
            // The creator carries the current user's id and name, with its last two fields left
            // null.
            bankCredentialApplicationService.generateBankCredential(bankCredential, new Creator(UserHolder.get().getUserId(), UserHolder.get().getName(),null,null));
        });
        return null;
    }

    @Override
    public PreGenerateCredentialResponse preGenerateCredential(List<String> originIds) throws JsonException {
        PreGenerateCredentialResponse result = new PreGenerateCredentialResponse();
        List<BankCredentialItem> items = bankCredentialApplicationService.getBankCredentialItem(originIds.toArray(new String[]{}));
        List<BankCredentialItem> newItems = bankCredentialApplicationService.generTwoBankCredentialItem(items);
        List<com.calrenor.pd.dj.partyfee.application.account.web.json.pack7.ItemsData> resultList = newItems.stream().map(item -> {
            com.calrenor.pd.dj.partyfee.application.account.web.json.pack7.ItemsData itemData = new com.calrenor.pd.dj.partyfee.application.account.web.json.pack7.ItemsData();
            BeanUtils.copyProperties(item, itemData);
            // Amounts are copied as doubles only when present, so a missing side keeps the
            // response's default value.
            if (item.getLoanMoney() != null) {
                itemData.setLoanMoney(item.getLoanMoney().getAmount().doubleValue());
            }
            if (item.getBorrowMoney() != null) {
                itemData.setBorrowMoney(item.getBorrowMoney().getAmount().doubleValue());
            }
            return itemData;
        }).collect(Collectors.toList());
        result.setItems(resultList);
        return result;
    }

    @Override
    public List<GetBankCredentialItemResponse> getBankCredentialItem(String bankCredentialItemId) throws JsonException {
        List<BankCredentialItem> items = bankCredentialApplicationService.getBankCredentialItem(new String[]{bankCredentialItemId});
        if (items.isEmpty()) {
            return Collections.emptyList();
        }

        List<GetBankCredentialItemResponse> result = new ArrayList<>();
        GetBankCredentialItemResponse response = new GetBankCredentialItemResponse();
        BeanUtils.copyProperties(items.get(0), response);
        //基本类型会默认赋值，类型不同（包装的）不会默认赋值。必需手动赋值

        response.setPayType(items.get(0).getPayType().toString());
        if (items.get(0).getBorrowMoney() != null) response.setBorrowMoney(items.get(0).getBorrowMoney().getAmount().doubleValue());
        if (items.get(0).getLoanMoney() != null) response.setLoanMoney(items.get(0).getLoanMoney().getAmount().doubleValue());
        result.add(response);
        return result;
    }

    @Override
    public UpdateBankCredentialItemResponse updateBankCredentialItem(UpdateBankCredentialItemModel updateBankCredentialItemModel) throws JsonException {
        BankCredentialItem item = new BankCredentialItem();
        BeanUtils.copyProperties(updateBankCredentialItemModel, item);
        // A null amount in the model leaves that side null on the item, and itemMoney then falls
        // back to zero for it.
        if (updateBankCredentialItemModel.getBorrowMoney() != null) item.setBorrowMoney(Money.of(CNYMoney.currencyUnit(), updateBankCredentialItemModel.getBorrowMoney()));
        if (updateBankCredentialItemModel.getLoanMoney() != null) item.setLoanMoney(Money.of(CNYMoney.currencyUnit(), updateBankCredentialItemModel.getLoanMoney()));
        item.setPayType(PayType.valueOf(updateBankCredentialItemModel.getPayType()));
        if (item.getPayType().equals(PayType.INCOME)) {
            item.setItemMoney(item.getLoanMoney() == null ? CNYMoney.zero() : item.getLoanMoney());
        } else {
            item.setItemMoney(item.getBorrowMoney() == null ? CNYMoney.zero() : item.getBorrowMoney());
        }
        Modifier modifier = new Modifier();
        modifier.setModifyUserId(UserHolder.get().getUserId());
        modifier.setModifyUserName(UserHolder.get().getName());
        bankCredentialApplicationService.updateItem(item, modifier);
        return null;
    }

    @Override
    public DeleteItemResponse deleteItem(String itemId) throws JsonException {
        bankCredentialApplicationService.deleteItem(itemId);
        return null;
    }

    @Override
    public List<ListBankCredentialResponse> listBankCredential(String orgId, Integer financialYear, String bankNum, String creator, Date createDateStart, Date createDateEnd, String payType, Page page) throws JsonException {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("financialYear", financialYear);
        params.put("bankNum", bankNum);
        params.put("creator", creator);
        params.put("createDateStart", createDateStart);
        params.put("createDateEnd", createDateEnd);
        params.put("payType", payType);
        ValueMapList valueMapList = bankCredentialApplicationService.listBankCredential(params, page);
        List<ListBankCredentialResponse> responses = new ArrayList<>();
        for (ValueMap valueMap : valueMapList) {
            ListBankCredentialResponse response = new ListBankCredentialResponse();
            response.setBankCredentialId(valueMap.getValueAsString("bankCredentialId"));
            response.setBankCredentialItemId(valueMap.getValueAsString("bankCredentialItemId"));
            response.setBankNum(valueMap.getValueAsString("bankNum"));
            // createTime is sent as yyyy-MM-dd text and left unset when the row has none.
            Date createTime = valueMap.getValueAsDate("createTime");
            if (createTime != null) {
                String format = DateFormatUtils.format(createTime, "yyyy-MM-dd");
                response.setCreateTime(format);
            }

            // The row column creator goes into the response's createUser field.
            response.setCreateUser(valueMap.getValueAsString("creator"));
            response.setItemMoney(valueMap.getValueAsDouble("itemMoney"));
            response.setPayType(valueMap.getValueAsString("payType"));
            responses.add(response);
        }

        return responses;
    }

    @Override
    public UpdateBankCredentialResponse updateBankCredential(UpdateBankCredentialModel updateBankCredentialModel) throws JsonException {
        BankCredential bankCredential = new BankCredential();
        bankCredential.setBankCredentialId(updateBankCredentialModel.getBankCredentialId());
        bankCredential.setBankNum(updateBankCredentialModel.getBankNum());
        bankCredential.setBillCount(updateBankCredentialModel.getBillCount());
        bankCredential.setBooker(updateBankCredentialModel.getBooker());
        // The model's creator field is stored as billCreator, the same mapping generateCredential
        // uses.
        bankCredential.setBillCreator(updateBankCredentialModel.getCreator());
        bankCredential.setOrgLeader(updateBankCredentialModel.getOrgLeader());
        bankCredential.setReviewer(updateBankCredentialModel.getReviewer());
        Modifier modifier = new Modifier();
        modifier.setModifyUserId(UserHolder.get().getUserId());
        modifier.setModifyUserName(UserHolder.get().getName());
        bankCredentialApplicationService.updateBankCredential(bankCredential,modifier);
        return null;
    }

    @Override
    public List<ListCurrentFinancialYearResponse> listCurrentFinancialYear() throws JsonException {
        List<PartyfeeYear> partyfeeYears = partyfeeConfigApplicationService.listPartyfeeYear();
        Date date = new Date();
        List<ListCurrentFinancialYearResponse> listCurrentFinancialYearResponses = partyfeeYears.stream().map(p -> new ListCurrentFinancialYearResponse(p.getFinancialYear(), date.after(p.getStartDate()) && date.before(p.getEndDate()))).collect(Collectors.toList());
        return listCurrentFinancialYearResponses;
    }

    @Override
    public void exportDetail(List<String> bankCredentialItemIds, String orgId, Integer financialYear, String bankNum,
                             String creator, Date createDateStart, Date createDateEnd, String payType,
                             HttpServletRequest request, HttpServletResponse response) throws JsonException {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("financialYear", financialYear);
        params.put("bankNum", bankNum);
        params.put("creator", creator);
        params.put("createDateStart", createDateStart);
        params.put("createDateEnd", createDateEnd);
        params.put("payType", payType);
        // The item id list narrows the same query that listBankCredential runs, and the null page
        // means every matching row is read.
        params.put("bankCredentialItemIds", bankCredentialItemIds);
        //查询用来确定id
        ValueMapList bankCredentialList = bankCredentialApplicationService.listBankCredential(params, null);
        List resultList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(bankCredentialList)) {
            // The query yields one row per item, and each item id is processed on its own below,
            // so a credential reached through two rows is added to the output twice.
            String[] itemIds = bankCredentialList.stream()
                    .map(valueMap -> valueMap.getValueAsString("bankCredentialItemId"))
                    .collect(Collectors.toList())
                    .toArray(new String[0]);
            DictDataItemService dictDataItemService = SpringBeanUtils.getBean(DictDataItemService.class);
            // Maps dictionary item codes to names; Collectors.toMap throws IllegalStateException
            // if a code occurs twice, and a code with no entry later gives a null name.
            Map<String, String> partyfeeMap = dictDataItemService.getDictDataItemList("partyfee").stream().collect(Collectors.toMap(DictDataItem::getItemCode, DictDataItem::getItemName));
            // A null amount shows as "-", any other as plain decimal text without exponent, so
            // 1200.50 stays "1200.50".
            Function<Money, String> money2StringFunction = money ->money==null?"-":money.getAmount().toPlainString();
            // Adds an amount to a running BigDecimal sum, treating a null amount as zero.
            BiFunction<BigDecimal, Money, BigDecimal> moneyCount = (bigDecimal, money)->money==null?bigDecimal:bigDecimal.add(money.getAmount());
            for (String bankCredentialItemId : itemIds) {
                List<BankCredentialItem> bankCredentialItem = bankCredentialApplicationService.getBankCredentialItem(new String[]{bankCredentialItemId});
                List<String> bankCredentialIdList = bankCredentialItem.stream().map(BankCredentialItem::getBankCredentialId).collect(Collectors.toList());
                // The first credential of the lookup is used; the item is expected to belong to
                // exactly one credential.
                BankCredential bankCredential = bankCredentialApplicationService.listBankCredentials(bankCredentialIdList.toArray(new String[]{})).get(0);

                Map<String, ReplaceValue> paramMap = new ParameterMap();
                //赋值
                paramMap.put("bankNum", new ReplaceValueString(bankCredential.getBankNum()));
                paramMap.put("orgName", new ReplaceValueString(bankCredential.getOrgName()));
                Calendar calendar = Calendar.getInstance();
                // Date parts come from the credential's logTime; Calendar months are zero-based,
                // so March gives 2 + 1 = 3.
                calendar.setTime(bankCredential.getLogTime());
                paramMap.put("year", new ReplaceValueString(String.valueOf(calendar.get(Calendar.YEAR))));
                paramMap.put("month", new ReplaceValueString(String.valueOf(calendar.get(Calendar.MONTH)+1)));
                paramMap.put("day", new ReplaceValueString(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))));
                paramMap.put("billCount", new ReplaceValueString(String.valueOf(bankCredential.getBillCount())));
                // Sums start at scale 2, so a credential with no amounts prints 0.00;
                // BigDecimal.add keeps the larger scale, e.g. 0.00 + 12.5 + 7.50 = 20.00.
                BigDecimal bmCount = new BigDecimal("0.00");
                BigDecimal lmCount = new BigDecimal("0.00");
                List<Map<String, String>> detailList = new ArrayList<>();
                // Items are sorted in place by seqNum, which reorders the credential's own list;
                // every item must have a seqNum for compareTo to work.
                Collections.sort(bankCredential.getItems(), new Comparator<BankCredentialItem>() {
                    @Override
                    public int compare(BankCredentialItem o1, BankCredentialItem o2) {
                        return o1.getSeqNum().compareTo(o2.getSeqNum());
                    }
                });
                //分录
                for (int i = 0; i < bankCredential.getItems().size(); i+=2) {
                    Map<String, String> map = new HashMap<>();
                    // The summary text comes from the first item of the pair only.
                    map.put("sm", bankCredential.getItems().get(i).getSummary());
                    map.put("pt1", partyfeeMap.get(bankCredential.getItems().get(i).getItemCode()));
                    map.put("pt2", partyfeeMap.get(bankCredential.getItems().get(i + 1).getItemCode()));
                    map.put("dt1", partyfeeMap.get(bankCredential.getItems().get(i).getItemDetailCode()));
                    map.put("dt2", partyfeeMap.get(bankCredential.getItems().get(i + 1).getItemDetailCode()));
                    map.put("bm1", money2StringFunction.apply(bankCredential.getItems().get(i).getBorrowMoney()));
                    map.put("bm2", money2StringFunction.apply(bankCredential.getItems().get(i + 1).getBorrowMoney()));
                    map.put("lm1", money2StringFunction.apply(bankCredential.getItems().get(i).getLoanMoney()));
                    map.put("lm2", money2StringFunction.apply(bankCredential.getItems().get(i + 1).getLoanMoney()));
                    detailList.add(map);
                    // Both items of every pair add to the borrow and loan sums, so the totals
                    // cover all items of the credential.
                    bmCount = moneyCount.apply(bmCount, bankCredential.getItems().get(i).getBorrowMoney());
                    bmCount = moneyCount.apply(bmCount, bankCredential.getItems().get(i + 1).getBorrowMoney());
                    lmCount = moneyCount.apply(lmCount, bankCredential.getItems().get(i).getLoanMoney());
                    lmCount = moneyCount.apply(lmCount, bankCredential.getItems().get(i + 1).getLoanMoney());
                }
                paramMap.put("bmCount", new ReplaceValueString(bmCount.toString()));
                paramMap.put("lmCount", new ReplaceValueString(lmCount.toString()));
                // The key s holds the list of pair rows that the template repeats.
                paramMap.put("s", new ReplaceValueList(detailList));
                paramMap.put("orgLeader", new ReplaceValueString(bankCredential.getOrgLeader()));
                paramMap.put("reviewer", new ReplaceValueString(bankCredential.getReviewer()));
                paramMap.put("booker", new ReplaceValueString(bankCredential.getBooker()));
                paramMap.put("creator", new ReplaceValueString(bankCredential.getBillCreator()));
                resultList.add(paramMap);
            }
        }
        // Timestamp pattern for the file name, down to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        //加载文件
        try {
            // The template is read from the classpath, and try-with-resources closes the stream
            // afterwards.
            try (InputStream docxInputStream = BalanceAccountControllerProxyImpl.class.getClassLoader().getResourceAsStream("fee/BankCredential.docx")) {
                Map<String, ReplaceValue> paramMap = new ParameterMap();
                // All credential maps go under the single key list, each map being one nested set
                // of placeholders for the template.
                paramMap.put("list", new ReplaceValueList(resultList));
                // Headers are set before any body bytes, since they cannot change once the body
                // has started.
                ExcelDownload.setHeader("记账凭证-" + sdf.format(Calendar.getInstance().getTime()) + ".docx",
                        response, request);
                // The whole document is built in memory and written to the response in one call.
                ByteArrayOutputStream outputStream = POIWordUtilFee.generateWord(docxInputStream, paramMap);
                response.getOutputStream().write(outputStream.toByteArray());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void exportExcle(List<String> bankCredentialItemIds, String orgId, Integer financialYear, String bankNum, String creator,
                            Date createDateStart, Date createDateEnd, String payType, HttpServletRequest request,
                            HttpServletResponse response) throws JsonException {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("financialYear", financialYear);
        params.put("bankNum", bankNum);
        params.put("creator", creator);
        params.put("createDateStart", createDateStart);
        params.put("createDateEnd", createDateEnd);
        params.put("payType", payType);
        params.put("bankCredentialItemIds", bankCredentialItemIds);
        // Anonymous ExcelExport: buildCache has nothing to prepare, and setSheetList registers one
        // sheet whose title row, data source and row building are given as callbacks.
        ExcelExport excelExport = new ExcelExport() {
            public void buildCache(ExcelExportSXSSF excelExportSXSSF) {

            }

            public void setSheetList(ExcelExportSXSSF excelExportSXSSF, List<ExcelSheetExport> sheetList) {
                sheetList.add(new ExcelSheetExport<ValueMap>("测试sheet名称" ,excelExportSXSSF) {

                    public void setTitle(List<ExcelCell> row) {
                        // Style for every title cell: bold font on a solid 25 percent grey fill.
                        Consumer<CellStyle> styleFunction = cellStyle -> {
                            org.apache.poi.ss.usermodel.Font font = excelExportSXSSF.createFont();
                            font.setBold(true);
                            cellStyle.setFont(font);
                            cellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
                            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                        };
                        row.add(new ExcelCell("凭证编号", null, null, BorderStyle.THIN,
                                HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,
                                false, 18, (short) 25, styleFunction));
                        row.add(new ExcelCell("生成日期", null, null, BorderStyle.THIN,
                                HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,
                                false, 15, (short) 25, styleFunction));
                        row.add(new ExcelCell("操作人", null, null, BorderStyle.THIN,
                                HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,
                                false, 15, (short) 25, styleFunction));
                        row.add(new ExcelCell("凭证类型", null, null, BorderStyle.THIN,
                                HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,
                                false, 15, (short) 25, styleFunction));
                        row.add(new ExcelCell("金额（元）", null, null, BorderStyle.THIN,
                                HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,
                                false, 15, (short) 25, styleFunction));
                    }

                    // The rows are queried when the export asks for them, using the params map
                    // captured from the enclosing method.
                    public List<ValueMap> getDataList() {
                        return bankCredentialApplicationService.listBankCredential(params, null);
                    }

                    @Override
                    public void buildData(ValueMap valueMap, List<ExcelCell> row) {
                        row.add(new ExcelCell(valueMap.getValueAsString("bankNum")));
                        Date createTime = valueMap.getValueAsDate("createTime");
                        // A missing createTime gives an empty cell instead of a date.
                        row.add(new ExcelCell(createTime == null ? "" : DateFormatUtils.format(createTime, "yyyy-MM-dd")));
                        row.add(new ExcelCell(valueMap.getValueAsString("creator")));
                        // PAY and INCOME names are replaced by their Chinese labels; any other
                        // value is written unchanged.
                        String payType = valueMap.getValueAsString("payType");
                        if (PayType.PAY.name().equals(payType)) {
                            row.add(new ExcelCell("支出"));
                        } else if (PayType.INCOME.name().equals(payType)) {
                            row.add(new ExcelCell("收入"));
                        } else {
                            row.add(new ExcelCell(payType));
                        }
                        row.add(new ExcelCell(valueMap.getValueAsDouble("itemMoney")));
                    }
                });
            }
        };
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // The file name carries the current timestamp; any failure is logged and rethrown as
            // JsonException.
            excelExport.download("记账凭证列表-" + sdf.format(Calendar.getInstance().getTime()) + ".xlsx", response, request);
        } catch (Exception e) {
            e.printStackTrace();
            throw new JsonException(e.getMessage());
        }
    }

    @Override
    public ExportPdfResponse exportPdf(List<String> bankCredentialId, Integer year, String orgId) throws JsonException {
        return null;
    }

    /**
     * Copies a list by Java serialization, so the list and all reachable elements must be
     * Serializable, and the copy shares no objects with the source. On an IO or class error the
     * trace is printed and an empty immutable list is returned.
     */
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = Collections.emptyList();
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (IOException | ClassNotFoundException exception) {
            exception.printStackTrace();
        }
        return dest;
    }

    /**
     * Builds the ledger sheet. It works on a deep copy because item codes are overwritten with
     * dictionary names, and exportSummaryBill passes the same bill list on to builders that still
     * filter by the codes.
     */
    private ExcelExportObject exportBill(List<BalanceAccountBill> balanceAccountBillList) {
        List<BalanceAccountBill> balanceAccountBills = deepCopy(balanceAccountBillList);
        List<DictDataItem> dictDataItemList = dictDataItemService.getDictDataItemList("partyfee");
        // LinkedHashMap keeps insertion order as column order. The 收入 and 支出 headers both read
        // amount, and excelDownload fills each one only for bills of its own type.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("日期", "createTime");
        headers.put("凭证号","bankNum");
        headers.put("总账科目","itemCode");
        headers.put("明细科目","itemDetailCode");
        headers.put("摘要","remark");
        headers.put("收入","amount");
        headers.put("支出","amount");
        headers.put("余额","balance");
        List<ValueMap> dataList = new LinkedList<>();
        balanceAccountBills.forEach(x->{
            // Every dictionary entry is checked against both codes of the bill; a code without an
            // entry stays as the raw code.
            dictDataItemList.stream().forEach(s->{
               if(s.getItemCode().equals(x.getItemCode())){
                   x.setItemCode(s.getItemName());
               }
               if (s.getItemCode().equals(x.getItemDetailCode())){
                   x.setItemDetailCode(s.getItemName());
               }
            });
             // Each bill becomes a ValueMap row whose keys are read through the header field names
             // above.
             dataList.add(x.toPO(ValueMap::new));
        });
        // Totals are computed the same way as in listBills: 0 for a type with no bills, otherwise
        // the Money sum as a double.
        Double totalIncome = 0d;
        Double totalPay = 0d;
        if(!balanceAccountBills.isEmpty()){
            List<BalanceAccountBill> incomeList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.INCOME)).collect(
                    Collectors.toList());
            if(!incomeList.isEmpty()){
                totalIncome = Money.total(incomeList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }
            List<BalanceAccountBill> payList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.PAY)).collect(
                    Collectors.toList());
            if(!payList.isEmpty()){
                totalPay = Money.total(payList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }
        }
        ExcelExportObject object = new ExcelExportObject();
        object.setTitle("台账");
        object.setHeaders(headers);
        object.setDataList(dataList);
        object.setSum(true);
        // Effectively final copies so the sum-row lambda can capture the totals.
        Double finalTotalIncome = totalIncome;
        Double finalTotalPay = totalPay;
        // Sum row written after the data: the label cell is given 0 and 4, matching the five
        // columns before 收入, then the income total, the pay total and a blank cell under 余额.
        object.setDataSum((ExcelExportSXSSF.ExcelSheet sheet)->{
            List<ExcelCell>row = sheet.createRow();
            row.add(new ExcelCell("合计",0,4,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalTotalIncome),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalTotalPay),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell("", null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
        });
        return object;
    }

    @Override
    public ExportBillResponse exportBill(Integer financialYear, String currentOrgId,String itemCode,HttpServletRequest request, HttpServletResponse response) throws JsonException {
        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(financialYear);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),new String[]{itemCode},null);

        ExcelExportObject object = exportBill(balanceAccountBills);
        excelDownLoad(object,request,response);
        return null;
    }

    /**
     * Builds a six-column breakdown sheet with no dictionary lookup and no sum row; the caller's
     * title also names the sheet.
     */
    private ExcelExportObject exportIncomeBreakdown(List<BalanceAccountBill> balanceAccountBills,String fileName){
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // A header containing 月份 makes excelDownload cut the formatted createTime down to its
        // month, e.g. 3月.
        headers.put("月份", "createTime");
        headers.put("凭证号","bankNum");
        headers.put("摘要","remark");
        headers.put("借方金额","borrowMoney");
        headers.put("贷方金额","loanMoney");
        headers.put("余额","balance");
        List<ValueMap> dataList = new LinkedList<>();
        balanceAccountBills.forEach(x->{
            dataList.add(x.toPO(ValueMap::new));
        });
        ExcelExportObject object = new ExcelExportObject();
        object.setTitle(fileName);
        object.setHeaders(headers);
        object.setSubtitle("单位：元            ");
        object.setDataList(dataList);
        return object;
    }

    @Override
    public ExportIncomeBreakdownResponse exportIncomeBreakdown(Integer year,String fileName,
                                                               String currentOrgId, List<String> itemCode,
                                                               HttpServletRequest request, HttpServletResponse response) throws JsonException {

        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(year);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),itemCode.toArray(new String[]{}),null);
        ExcelExportObject object = exportIncomeBreakdown(balanceAccountBills,fileName);
        excelDownLoad(object,request,response);
        return null;
    }

    /**
     * Builds the bank ledger sheet over all bills given, with income and pay totals computed as in
     * listBills.
     */
    private ExcelExportObject exportBank(List<BalanceAccountBill> balanceAccountBills){
        Double totalIncome = 0d;
        Double totalPay = 0d;
        if(!balanceAccountBills.isEmpty()){
            List<BalanceAccountBill> incomeList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.INCOME)).collect(
                    Collectors.toList());
            if(!incomeList.isEmpty()){
                totalIncome = Money.total(incomeList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }
            List<BalanceAccountBill> payList = balanceAccountBills.stream().filter(item -> item.getBillType().equals(PayType.PAY)).collect(
                    Collectors.toList());
            if(!payList.isEmpty()){
                totalPay = Money.total(payList.stream().map(BalanceAccountBill::getAmount).collect(Collectors.toList())).getAmount().doubleValue();
            }
        }

        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // The leading spaces and \r\n make a two-line header; excelDownload spots the \r\n, calls
        // createDrawingPatriarch for that header and left-aligns it, and the wrapped header style
        // breaks the line.
        headers.put("         项目\r\n日期", "createTime");
        headers.put("凭证号","bankNum");
        headers.put("摘要","remark");
        headers.put("收入","amount");
        headers.put("支出","amount");
        headers.put("余额","balance");
        List<ValueMap> dataList = new LinkedList<>();
        balanceAccountBills.forEach(x->{
            dataList.add(x.toPO(ValueMap::new));
        });
        ExcelExportObject object = new ExcelExportObject();
        // The title is fixed text and also becomes the sheet name.
        object.setTitle("示例单位党费（银行存款）台账");
        object.setSubtitle("单位：元            ");
        object.setHeaders(headers);
        object.setDataList(dataList);
        object.setSum(true);
        Double finalTotalIncome = totalIncome;
        Double finalTotalPay = totalPay;
        object.setDataSum((ExcelExportSXSSF.ExcelSheet sheet)->{
            List<ExcelCell>row = sheet.createRow();
            // Here the label cell is given 0 and 2, covering 日期, 凭证号 and 摘要, so the totals land
            // under 收入 and 支出.
            row.add(new ExcelCell("合计",0,2,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalTotalIncome),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalTotalPay),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell("", null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
        });
        return object;
    }

    @Override
    public ExportBankResponse exportBank(Integer year, String currentOrgId,HttpServletRequest request, HttpServletResponse response) throws JsonException {

        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(year);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),null,null);
        ExcelExportObject object = exportBank(balanceAccountBills);
        excelDownLoad(object,request,response);
        return null;
    }

    /**
     * Builds the expense detail sheet; only itemDetailCode is replaced by its dictionary name,
     * again on a deep copy so the caller's bills keep their codes.
     */
    private ExcelExportObject exportPartyExpenses(List<BalanceAccountBill> balanceAccountBillList,Integer year){
        List<BalanceAccountBill> balanceAccountBills = deepCopy(balanceAccountBillList);
        List<DictDataItem> dictDataItemList = dictDataItemService.getDictDataItemList("partyfee");
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("明细科目", "itemDetailCode");
        headers.put("月份","createTime");
        headers.put("凭证号","bankNum");
        headers.put("摘要","remark");
        headers.put("借方金额","borrowMoney");
        headers.put("贷方金额","loanMoney");
        headers.put("余额","balance");
        List<ValueMap> dataList = new LinkedList<>();
        balanceAccountBills.forEach(x->{
            dictDataItemList.stream().forEach(s->{
                if (s.getItemCode().equals(x.getItemDetailCode())){
                    x.setItemDetailCode(s.getItemName());
                }
            });
            dataList.add(x.toPO(ValueMap::new));
        });

        ExcelExportObject object = new ExcelExportObject();
        // The title, which is also the sheet name, starts with the year number.
        object.setTitle(year+"年党费支出明细账");
        object.setHeaders(headers);
        object.setSubtitle("单位：元            ");
        object.setDataList(dataList);
        return object;
    }

    @Override
    public ExportPartyExpensesResponse exportPartyExpenses(Integer year, String currentOrgId,
                                                           HttpServletRequest request, HttpServletResponse response) throws JsonException {
        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(year);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),new String[]{"partyfeePayDict"},null);
        ExcelExportObject object = exportPartyExpenses(balanceAccountBills,year);
        excelDownLoad(object,request,response);
        return null;
    }

    /**
     * Builds the monthly general ledger: twelve rows, each with opening balance, month income,
     * month pay and closing balance, chained so every month opens with the previous month's close.
     */
    private ExcelExportObject exportBillMoth(List<BalanceAccountBill> balanceAccountBills,String currentOrgId,Integer year){
        // Groups bills by Date.getMonth() + 1, i.e. 1 to 12 in the default time zone; a month with
        // no bills has no key and counts as empty.
        Map<Integer, List<BalanceAccountBill>> billGroupByMoth = balanceAccountBills.stream().collect(Collectors.groupingBy(x->x.getCreateTime().getMonth()+1));
        Calendar start = Calendar.getInstance();
        // Previous calendar year from its first to its last second; Calendar months are
        // zero-based, so 0 is January and 11 is December.
        start.set(year-1,0,1,0,0,0);
        Calendar end = Calendar.getInstance();
        end.set(year-1,11,31,23,59,59);
        // January's opening comes from last calendar year's bills, read separately for the
        // organization over all item codes.
        List<BalanceAccountBill> lastYearBill = balanceAccountApplicationService.listBills(currentOrgId, start.getTime(), end.getTime(), null, null);
        LinkedList<BillMothObject> billMothObjects = new LinkedList<>();
        // Balances are carried as decimal strings; the AtomicReference lets the lambda below set
        // the opening value.
        AtomicReference<String> lastBalance = new AtomicReference<>("0.00");
        Double sumTotalIncome = 0d;
        Double sumTotalPay = 0d;
        for(int i=1;i<=12;i++){
            BillMothObject object = new BillMothObject();
            object.setMoth(i+"月");
            // A month starts at 0.00 unless a carried balance applies.
            object.setLastTimeBalance("0.00");
            if (i==1){
                if (CollectionUtils.isNotEmpty(lastYearBill)){
                    // Sorting by createTime in reverse and taking the first picks the latest bill,
                    // whose running balance becomes January's opening; with no bills last year
                    // January opens at 0.00.
                    lastYearBill.stream().sorted(Comparator.comparing(BalanceAccountBill::getCreateTime).reversed()).findFirst().ifPresent(x->lastBalance.set(Double.toString(x.getBalance().getAmount().doubleValue())));
                    object.setLastTimeBalance(lastBalance.get());
                }
            }
            else{
                object.setLastTimeBalance(lastBalance.get());
            }
            //计算本月收入
            Double totalIncome = 0d;
            Double totalPay = 0d;
            List<Money> IncomeList = new LinkedList<>();
            List<Money> payList = new LinkedList<>();
            int finalI = i;
            final List<BalanceAccountBill> monthBills = billGroupByMoth.get(i);
            if(CollectionUtils.isNotEmpty(monthBills)){
                for(int j=0;j<monthBills.size();j++){
                    BalanceAccountBill bill = monthBills.get(j);
                    if(bill.getCreateTime().getMonth()+1==finalI){
                        if (bill.getBillType().equals(PayType.INCOME)){
                            IncomeList.add(bill.getAmount());
                        }
                        else if (bill.getBillType().equals(PayType.PAY)){
                            payList.add(bill.getAmount());
                        }
                    }
                }
            }
            if(!CollectionUtils.isEmpty(IncomeList)){
                totalIncome = Money.total(IncomeList).getAmount().doubleValue();
            }
            if(!CollectionUtils.isEmpty(payList)){
                totalPay = Money.total(payList).getAmount().doubleValue();
            }
            // Closing equals opening plus income minus pay, computed in BigDecimal from decimal
            // strings, so 100.1 + 0.2 - 0.3 gives exactly 100.0; the result is stored back as a
            // double string and becomes the next month's opening.
            BigDecimal bigDecimal = new BigDecimal(lastBalance.get());
            BigDecimal incomeBigDec = new BigDecimal(Double.toString(totalIncome));
            bigDecimal = bigDecimal.add(incomeBigDec);
            BigDecimal payBigDec = new BigDecimal(Double.toString(totalPay));
            bigDecimal = bigDecimal.subtract(payBigDec);
            lastBalance.set(Double.toString(bigDecimal.doubleValue()));
            object.setIncome(Double.toString(totalIncome));
            object.setExpenditure(Double.toString(totalPay));
            object.setCurrentBalance(lastBalance.get());
            billMothObjects.add(object);
            // Year totals add the monthly doubles directly and feed the sum row.
            sumTotalIncome+=totalIncome;
            sumTotalPay+=totalPay;
        }

        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // Two-line header; because it contains 月份, excelDownload trims each month value, so "3月"
        // becomes 3 and then 3月 again, and "10月" stays 10月.
        headers.put("         项目\r\n月份", "moth");
        headers.put("上期期末余额","lastTimeBalance");
        headers.put("本期收入","income");
        headers.put("本期支出","expenditure");
        headers.put("本期余额","currentBalance");
        List<ValueMap> dataList = new LinkedList<>();
        billMothObjects.forEach(x->dataList.add(x.toPO(ValueMap::new)));

        ExcelExportObject object = new ExcelExportObject();
        object.setTitle(year+"年党费月度总账");
        object.setHeaders(headers);
        object.setSubtitle("单位：元            ");
        object.setDataList(dataList);
        //合计行
        object.setSum(true);
        Double finalSumTotalIncome = sumTotalIncome;
        Double finalSumTotalPay = sumTotalPay;
        object.setDataSum((ExcelExportSXSSF.ExcelSheet sheet)->{
            List<ExcelCell>row = sheet.createRow();
            // The label cell is given 0 and 1, covering month and opening balance, then the income
            // sum, the pay sum and a blank under the closing balance.
            row.add(new ExcelCell("合计",0,1,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalSumTotalIncome),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell(String.valueOf(finalSumTotalPay),null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
            row.add(new ExcelCell("", null,null,BorderStyle.THIN,HorizontalAlignment.CENTER, VerticalAlignment.CENTER, null,false, null, (short)29));
        });
        return object;
    }

    @Override
    public ExportBillMothResponse exportBillMoth(Integer year, String currentOrgId,
                                                  HttpServletRequest request, HttpServletResponse response) throws JsonException {
        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(year);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),null,null);
        ExcelExportObject object = exportBillMoth(balanceAccountBills,currentOrgId,year);

        excelDownLoad(object,request,response);
        return null;
    }

    @Override
    public ExportSummaryBillResponse exportSummaryBill(Integer year,String currentOrgId,
                                                       List<String> itemCode,HttpServletRequest request, HttpServletResponse response) throws JsonException {

        PartyfeeYear partyfeeYear = partyfeeConfigApplicationService.getPartyfeeYear(year);
        List<BalanceAccountBill> balanceAccountBills = balanceAccountApplicationService.listBills(currentOrgId,
                partyfeeYear.getStartDate(), partyfeeYear.getEndDate(),null,null);
        LinkedList<ExcelExportObject> objects = new LinkedList<>();
        // The itemCode list only filters the first sheet; a null or empty list keeps every bill.
        objects.add(exportBill(CollectionUtils.isNotEmpty(itemCode)?(balanceAccountBills.stream().filter(x->itemCode.contains(x.getItemCode())).collect(Collectors.toList())):balanceAccountBills));
        // exportBill renamed codes only on its deep copy, so the filters of the later sheets still
        // see the raw item codes.
        objects.add(exportBank(balanceAccountBills));
        objects.add(exportBillMoth(balanceAccountBills,currentOrgId,year));
        // Bills with item code partyfeeIncome1 or partyfeeIncome101 share one sheet; each other
        // sheet takes a single code.
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeeIncome1")||x.getItemCode().equals("partyfeeIncome101")).collect(Collectors.toList()),year+"年党费收入明细账"));
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeeIncome2")).collect(Collectors.toList()),year+"年上级补助收入明细账"));
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeeIncome3")).collect(Collectors.toList()),year+"年党费利息收入明细账"));
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeeIncome4")).collect(Collectors.toList()),year+"年其它收入明细账"));
        objects.add(exportPartyExpenses(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeePayDict")).collect(Collectors.toList()),year));
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeePay2")).collect(Collectors.toList()),year+"年补助下级支出明细账"));
        objects.add(exportIncomeBreakdown(balanceAccountBills.stream().filter(x->x.getItemCode().equals("partyfeePay3")).collect(Collectors.toList()),year+"年上缴党费支出明细账"));
        // Several objects are passed, so the file gets the combined name rather than one sheet's
        // title.
        excelDownload(objects,request,response);
        return null;
    }


    /**
     * Wraps one export object in a list so that single-sheet and multi-sheet exports share one
     * rendering path.
     */
    private void excelDownLoad(ExcelExportObject object,HttpServletRequest request, HttpServletResponse response){
        List<ExcelExportObject> objectList = new LinkedList<>();
        objectList.add(object);
        excelDownload(objectList,request,response);
    }

    /**
     * Renders each export object as one sheet of a single SXSSF workbook, in this row order: a
     * title spanning every header column, an optional right-aligned subtitle, the header row, one
     * row per data map and, if enabled, the object's sum row.
     */
    private void excelDownload(List<ExcelExportObject> objectList,HttpServletRequest request, HttpServletResponse response){
        ExcelExportSXSSF excel = new ExcelExportSXSSF();
        // Style callbacks reused on every sheet: 18pt plain title, 12pt bold wrapping header so
        // that \r\n breaks the line, and 12pt plain data.
        Consumer<CellStyle> titleStyle = (cellStyle) -> {
            org.apache.poi.ss.usermodel.Font font = excel.createFont();
            font.setFontName("宋体");
            font.setBold(false);
            font.setFontHeightInPoints((short) 18);
            cellStyle.setFont(font);
        };
        Consumer<CellStyle> headerStyle = (cellStyle) -> {
            cellStyle.setWrapText(true);
            org.apache.poi.ss.usermodel.Font font = excel.createFont();
            font.setFontName("宋体");
            font.setBold(true);
            font.setFontHeightInPoints((short) 12);
            cellStyle.setFont(font);
        };
        Consumer<CellStyle> dataStyle = (cellStyle) -> {
            org.apache.poi.ss.usermodel.Font font = excel.createFont();
            font.setFontName("宋体");
            font.setBold(false);
            font.setFontHeightInPoints((short) 12);
            cellStyle.setFont(font);
        };
        objectList.forEach(x->{
            ExcelExportSXSSF.ExcelSheet sheet = excel.creatSheet(x.getTitle());
            List<ExcelCell>row = sheet.createRow();
            // The title spans from column 0 to the last header column, so its width follows the
            // header count.
            row.add(new ExcelCell(x.getTitle(),0,x.getHeaders().size()-1, BorderStyle.NONE,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,false,null,(short)48, titleStyle));
            if(StringUtils.hasText(x.getSubtitle())){
                List<ExcelCell>sub = sheet.createRow();
                // The subtitle row is added only when the subtitle has text, and uses its own 11pt
                // font.
                sub.add(new ExcelCell(x.getSubtitle(),0,x.getHeaders().size()-1,BorderStyle.NONE,HorizontalAlignment.RIGHT,VerticalAlignment.CENTER,null,false,null,(short)20).setStyleFunction((cellStyle -> {
                    org.apache.poi.ss.usermodel.Font font = excel.createFont();
                    font.setFontName("Arial Unicode MS");
                    font.setBold(false);
                    font.setFontHeightInPoints((short) 11);
                    cellStyle.setFont(font);
                })));
            }
            List<ExcelCell>secondRow = sheet.createRow();
            Map<String, String> headers = x.getHeaders();
            Set<String> headerSet = headers.keySet();
            headerSet.forEach(y->{
                // A header holding \r\n is the two-line header, so it is left-aligned and
                // createDrawingPatriarch is called for it; other headers are centred.
                if(y.contains("\r\n")){
                    sheet.createDrawingPatriarch(0, 2, 1, 3);
                    secondRow.add(new ExcelCell(y,null,null,BorderStyle.THIN,HorizontalAlignment.LEFT,VerticalAlignment.CENTER,null,false,16,(short)33).setStyleFunction(headerStyle));
                }
                else
                    secondRow.add(new ExcelCell(y,null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,false,16,(short)33).setStyleFunction(headerStyle));
            });
            x.getDataList().forEach(p->{
                List<ExcelCell> sheetRow = sheet.createRow();
                // billType decides what shows in 收入 and 支出: each column is filled only for its own
                // type, so a bill shows its amount in at most one of them.
                String type = p.getValueAsString("billType");
                headerSet.forEach( k-> {
                    String value = "";
                    Integer width = 16;
                    if("收入".equals(k)){
                        if(StringUtils.hasText(type)&&PayType.INCOME.toString().equals(type)){
                            value = transform(p.get(headers.get(k)));
                        }
                    }else if("支出".equals(k)){
                        if(StringUtils.hasText(type)&&PayType.PAY.toString().equals(type)){
                            value = transform(p.get(headers.get(k)));
                        }
                    }else{
                        value = transform(p.get(headers.get(k)));
                    }
                    // Month columns are cut from the formatted date: text of the form yyyy年03月dd日
                    // gives 03, and a value under 10 has its zeros removed, giving 3, then 3月; 12
                    // stays 12月.
                    if(k!=null&&k.contains("月份")){
                        value = value.substring(value.indexOf("年")+1,value.indexOf("月"));
                        if(value.matches("[0-9]+")){
                            Integer index = Integer.valueOf(value);
                            if(index<10){
                                value = value.replaceAll("0","");
                            }
                        }
                        value+="月";
                    }
                    // The 摘要 column is twice as wide as the others, 32 against 16.
                    if("摘要".equals(k)){
                        width = 32;
                    }
                    sheetRow.add(new ExcelCell(value,null,null,BorderStyle.THIN,HorizontalAlignment.CENTER,VerticalAlignment.CENTER,null,false,width,(short)33).setStyleFunction(dataStyle));
                });
            });
            // The sum row is written after the data rows so that it lands below the last bill.
            if(x.getSum()){
                x.getDataSum().accept(sheet);
            }
        });
        try {
           // One sheet names the file after its title; several sheets use one fixed combined name.
           String valueName  = objectList.size()>1?"台账总和":objectList.get(0).getTitle();
            ExcelDownload.download(excel, valueName, response, request);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns a row value into cell text: strings pass through, dates become yyyy年MM月dd日, Long
     * values are read as cents and divided by 100 (12345 gives 123.45, 1000 gives 10.0), and null
     * or any other type, such as Double, gives an empty string.
     */
    private String transform(Object object){

        if(object!=null){
            if (object instanceof String){
                return (String) object;
            }
            else if (object instanceof Date){
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                return format.format((Date) object);
            }
            else if(object instanceof Long){
                Long money = (Long)object;
                return String.valueOf(money/100.0);
            }
        }
        return "";
    }
}
