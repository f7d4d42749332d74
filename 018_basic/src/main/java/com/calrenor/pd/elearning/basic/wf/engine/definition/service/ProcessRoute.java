/*
 * Mutable holder for one route record. It is tied to a task by taskid, names a target in totask,
 * and carries an order, a visibility value, a condition string, a type code and a process id.
 * ProcessRouteService.addProcessRoute takes one and listProcessRoute returns a list.
 * ProcessRouteServiceImpl passes both to ProcessRouteDao without change.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

public class ProcessRoute {
    private String routeid;
    private String taskid;
    private String routecode;
    private String routename;
    /**
     * The order, visibility and type fields are boxed, so each one is null until set.
     */
    private Integer routeorder;
    private Integer routevisible;
    /**
     * Kept as an uninterpreted string; nothing in this class parses or checks it.
     */
    private String routecondision;
    private String totask;
    private Integer routetype;
    
    /**
     * Its accessors are named getProcessID and setProcessID, so bean introspection exposes the
     * property as processID, unlike the lower-case route accessors.
     */
    private String processID;

    public String getProcessID() {
        return processID;
    }

    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public void setRouteid(String routeid){
        this.routeid = routeid;
    }

    public String getRouteid(){
        return this.routeid;
    }

    public void setTaskid(String taskid){
        this.taskid = taskid;
    }

    public String getTaskid(){
        return this.taskid;
    }

    public void setRoutecode(String routecode){
        this.routecode = routecode;
    }

    public String getRoutecode(){
        return this.routecode;
    }

    public void setRoutename(String routename){
        this.routename = routename;
    }

    public String getRoutename(){
        return this.routename;
    }

    public void setRouteorder(Integer routeorder){
        this.routeorder = routeorder;
    }

    public Integer getRouteorder(){
        return this.routeorder;
    }

    public void setRoutevisible(Integer routevisible){
        this.routevisible = routevisible;
    }

    public Integer getRoutevisible(){
        return this.routevisible;
    }

    public void setRoutecondision(String routecondision){
        this.routecondision = routecondision;
    }

    public String getRoutecondision(){
        return this.routecondision;
    }

    public void setTotask(String totask){
        this.totask = totask;
    }

    public String getTotask(){
        return this.totask;
    }

    public void setRoutetype(Integer routetype){
        this.routetype = routetype;
    }

    public Integer getRoutetype(){
        return this.routetype;
    }
}
