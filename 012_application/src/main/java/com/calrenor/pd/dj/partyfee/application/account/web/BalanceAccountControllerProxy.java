package com.calrenor.pd.dj.partyfee.application.account.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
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

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @ClassName BalanceAccountControllerProxy
 * @Description 账目管理的控制层接口信息
 **/
public interface BalanceAccountControllerProxy {

    /**
     * 获取总账信息---总账、分账
     * @return 返回总账、分账
     */
    ListBillsResponse listBills(Integer year, String type, String keyword) throws JsonException;

    /**
     * 获取年报年份信息
     * @return 返回年份信息集合
     */
    ListFinancialYearResponse listFinancialYear() throws JsonException;

    /**
     * 打印账目
     */
    void printBills(List<String> ids, HttpServletRequest request, HttpServletResponse response) throws JsonException;


    /**
     * 添加银行账目信息
     */
    AddBankCredentialItemsResponse addBankCredentialItems(AddBankCredentialItemsModel addBankCredentialItemsModel) throws JsonException;

    /**
     * 查询凭证信息
     */
    GetBankCredentialResponse getBankCredential(String year) throws JsonException;

    /**
     * 生成凭证
     */
    GenerateCredentialResponse generateCredential(GenerateCredentialModel generateCredentialModel) throws JsonException;

    /**
     * 预生成凭证
     * @return 返回年报日期集合
     */
    PreGenerateCredentialResponse preGenerateCredential( List<String> ids) throws JsonException;

    /**
     * 查询凭证项信息
     * @return 返回凭证项集合
     */
    List<GetBankCredentialItemResponse> getBankCredentialItem( String  credentialId) throws JsonException;

    /**
     * 修改凭证项目
     */
    UpdateBankCredentialItemResponse updateBankCredentialItem(UpdateBankCredentialItemModel updateBankCredentialItemModel) throws JsonException;

    /**
     * 删除（激活）单个凭证项
     */
    DeleteItemResponse deleteItem( String credentialItemId) throws JsonException;

    /**
     * 凭证列表查询
     * @return 凭证信息列表
     */
    List<ListBankCredentialResponse> listBankCredential(String credentialId,Integer year,String month,String moth,Date startDate,Date endDate,String credentialTypeCode, Page page) throws JsonException;

    /**
     * 修改银行账目信息信息
     */
    UpdateBankCredentialResponse updateBankCredential(UpdateBankCredentialModel updateBankCredentialModel) throws JsonException;

    /**
     * 查询本年度的信息
     * @return 返回本年度的年、月信息数据集合
     */
    List<ListCurrentFinancialYearResponse> listCurrentFinancialYear() throws JsonException;


    /**
     *  导出明细
     * @param constraints 查询条件
     * @param fileName 导出的文件名
     * @param beginDate 开始时间
     * @param endDate 结束时间
     * @param fundsClassCode 收支类型
     */
    void exportDetail( List<String> constraints,String fileName, Integer year,String month,String moth,Date beginDate, Date endDate,String fundsClassCode, HttpServletRequest request, HttpServletResponse response) throws JsonException;

    /**
     * 导出Excel
     */
    void exportExcle(List<String> constraints, String fileName, Integer year, String month, String moth, Date beginDate, Date endDate, String fundsClassCode, HttpServletRequest request, HttpServletResponse response)  throws JsonException;

    /**
     * 预览导出账目数据表格
     *
     * @return 返回PDF地址
     */
    ExportPdfResponse exportPdf(final List<String> ids, final Integer year,final String billDate) throws JsonException;

    /**
     * 获得PDF导出的页面地址
     * @return 返回地址信息
     */
    ExportBillResponse exportBill(Integer year,String type,String keyword,HttpServletRequest request,
            HttpServletResponse response)throws JsonException;


    /**
     * 导出党费收缴明细
     */
    ExportIncomeBreakdownResponse exportIncomeBreakdown(Integer year, String billDate, String type, List<String> ids,
            HttpServletRequest req, HttpServletResponse resp) throws JsonException;

    /**
     * 导出银行账目
     */
    ExportBankResponse exportBank(Integer year,String type, HttpServletRequest request, HttpServletResponse response) throws JsonException;

    /**
     * 导出党费支出情况明细坊间
     */
    ExportPartyExpensesResponse exportPartyExpenses(Integer year, String type, HttpServletRequest request, HttpServletResponse response)
            throws JsonException;

    /**
     * 导出字据列表
     */
    ExportBillMothResponse exportBillMoth(Integer year, String type, HttpServletRequest request, HttpServletResponse response)
            throws JsonException;

    /**
     * 导出汇总账
     */
    ExportSummaryBillResponse exportSummaryBill(Integer year, String type, List<String> ids, HttpServletRequest request, HttpServletResponse response) throws JsonException;
}
