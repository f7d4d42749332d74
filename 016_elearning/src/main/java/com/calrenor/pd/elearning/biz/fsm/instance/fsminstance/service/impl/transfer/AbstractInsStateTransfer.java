/*
 * Runs one state transition of a process instance in two phases. When supports accepts the target
 * state type, the first phase asks the optional remote check URL, stores the flow detail, runs the
 * subclass hook and writes the new business and instance state. The second phase notifies the
 * model's sync target, either an HTTP URL or a Spring bean named by the same setting, and then
 * publishes a state-change message. First-phase errors are logged and rethrown unchanged;
 * second-phase errors arrive as FsmException after the new state has already been written.
 */
package com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.impl.transfer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kcloud.core.json.BaseJsonObject;
import com.calrenor.kcloud.core.utils.FeignInvoke;
import com.calrenor.kcloud.core.utils.SpringBeanUtils;
import com.calrenor.pd.elearning.biz.fsm.instance.fsmflowdetail.service.FsmFlowdetail;
import com.calrenor.pd.elearning.biz.fsm.instance.fsmflowdetail.service.FsmFlowdetailService;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.exception.FsmException;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.mq.FsmInstanceStateMessage;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.mq.FsmInstanceStateMessageSender;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransfer;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInsStateTransferSync;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInstance;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.FsmInstanceService;
import com.calrenor.pd.elearning.biz.fsm.instance.fsminstance.service.NextState;
import com.calrenor.pd.elearning.biz.fsm.model.fsmmodel.service.FsmModel;
import com.calrenor.pd.elearning.biz.fsm.model.fsmmodel.service.FsmModelService;

import java.text.MessageFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 抽象状态流转接口实现类
 * 主要实现了流程流转执行过程
 */
public abstract class AbstractInsStateTransfer implements FsmInsStateTransfer {

    private Log logger = LogFactory.getLog(getClass());
    @Autowired
    private FsmFlowdetailService flowDetailService;
    @Autowired
    private FsmInstanceService insService;
    @Autowired
    private FsmInstanceStateMessageSender msgSender;
    @Autowired
    private FsmModelService modelService;
    /**
     * Defaults to the literal $businessID$; canTransfer replaces every occurrence in the check
     * URL, so ".../check/$businessID$" with business ID B1 becomes ".../check/B1".
     */
    @Value("${fsm.state.url-placeholder:$businessID$}")
    private String urlPlaceholder;

    /**
     * 执行业务状态更改调用接口（子类可以覆盖实现）
     * @param detail 流程实例明细对象
     */
    protected void doTransfer(FsmFlowdetail detail){

    }

    @Override
    public void doTransfer(String businessID, String modelCode, FsmFlowdetail detail, NextState nextState) {
        // 判断是否是自己需要处理的流程维度类型
        if (!supports(nextState.getStateType())){
            return;
        }
        // The catch only logs and rethrows; this compiles without a throws clause because
        // everything in the try throws unchecked exceptions only.
        try{
            // 校验是否可迁移
            canTransfer(businessID,nextState);
            // 新增流程实例明细
            flowDetailService.addFsmFlowdetail(detail);

            // The subclass hook runs after the detail row is added and before the instance is
            // updated; the default does nothing.
            doTransfer(detail);
            //更新实例状态
            FsmInstance ins = new FsmInstance();
            ins.setInstanceID(detail.getInstanceID());
            ins.setBusinessState(nextState.getStateCode());
            ins.setInstanceState(instanceState());
            // Only the value 200 counts as finished and stamps the end date; a null instanceState
            // would fail here on unboxing.
            if (200 == instanceState().intValue()){
                ins.setEndDate(new Date());
            }
            insService.updateFsmInstance(ins);
        }catch (Exception e){
            logger.warn(e.getMessage());
            throw e;
        }

        // By this point the detail and instance updates are done, and this method does not undo
        // them if syncing or messaging fails.
        try {
            FsmModel fsmModel = modelService.getFsmModel(modelCode);
            // 调用同步接口
            if (fsmModel != null && fsmModel.getSyncUrl()!=null && !"".equals(fsmModel.getSyncUrl())){

                // A value starting with "http" is posted to as a URL; any other non-empty value is
                // used as a bean name.
                if (fsmModel.getSyncUrl().startsWith("http")){
                    new FeignInvoke(fsmModel.getSyncUrl() + MessageFormat.format(TRANSFER_URL_TEMPLATE
                            ,modelCode,businessID,detail.getStartStateCode(),nextState.getStateCode()
                            ,detail.getExecutorID(),detail.getExecutorName())).post();
                }else{
                    // A bean that does not implement the sync interface causes a
                    // ClassCastException, which is wrapped below. The executor name is not passed
                    // on this path.
                    FsmInsStateTransferSync fsmInsStateTransferSync = (FsmInsStateTransferSync) SpringBeanUtils.getBean(fsmModel.getSyncUrl());
                    fsmInsStateTransferSync.receive(modelCode,businessID,detail.getStartStateCode(),nextState.getStateCode(),detail.getExecutorID());
                }

            }
            // 发送实例状态转换消息
            msgSender.send(new FsmInstanceStateMessage(businessID, detail.getStartStateCode(), nextState.getStateCode(), modelCode));
        } catch (Exception e) {
            throw new FsmException("消息发送失败",e);
        }
    }

    /**
     * Placeholders 0 to 5 match the argument order in the HTTP sync call.
     */
    private final static String TRANSFER_URL_TEMPLATE =
            "?modelCode={0}&businessID={1}&fromState={2}&toState={3}&executorID={4}&executorName={5}";

    /**
     * Does nothing when the state has no transfer URL; otherwise the transition goes ahead only if
     * the GET reply parses and carries code "2000".
     */
    private void canTransfer(String businessID,NextState nextState){
        if (nextState.getTransferUrl()!=null && !"".equals(nextState.getTransferUrl())){
            String url = nextState.getTransferUrl().replace(urlPlaceholder, businessID);
            // Keeps any existing query string: "/chk?id=B1" becomes "/chk?id=B1&afterState=S2",
            // while "/chk/B1" becomes "/chk/B1?afterState=S2".
            if (url.contains("?")){
                url+="&afterState="+nextState.getStateCode();
            }else{
                url+="?afterState="+nextState.getStateCode();
            }
            String result = new FeignInvoke(url).get();
            BaseJsonObject resultObject = new BaseJsonObject();
            try{
                resultObject = new ObjectMapper().readValue(result, BaseJsonObject.class);
            }catch (Exception e){
                // The parse error is not attached as the cause, so only this fixed text reaches
                // the caller.
                throw new FsmException("迁移判断请求失败");
            }
            // Putting the constant first means a reply with no code is rejected rather than
            // throwing NullPointerException; the remote message becomes the exception text.
            if (!"2000".equals(resultObject.getCode())){
                throw new FsmException(resultObject.getMessage());
            }
        }
    }

}
