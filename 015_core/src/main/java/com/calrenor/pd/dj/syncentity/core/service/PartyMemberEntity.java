/*
 * Gives named, String-typed access to one party member record held in the inherited value map.
 * Each constant is a map key, and each setter and getter pair writes and reads that one key
 * through setValue and getValueAsString, so the class keeps no state of its own beyond the base
 * map. An instance is either built empty and filled by setters or wrapped around an existing map,
 * whose keys must match these constants exactly for the getters to find anything. Dates, amounts,
 * flags and codes all travel as plain strings, so nothing is parsed or checked here.
 */
package com.calrenor.pd.dj.syncentity.core.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Marked deprecated, so any use of the type draws a compiler warning; because it extends ValueMap
 * it can still be handed to code that expects the base map type.
 */
@Deprecated
public class PartyMemberEntity extends ValueMap{
        /**
         * Keys are matched as exact, case-sensitive strings, and this one alone starts with a
         * lower-case letter; the sync service in this package also reads a "userId" entry from its
         * data maps.
         */
        private static final String USER_ID="userId";
        /**
         * Every remaining key begins with a capital letter, so a map filled with lower-camel names
         * such as "userName" is not seen by these accessors.
         */
        private static final String USER_NAME="UserName";
        private static final String GENDER="Gender";
        private static final String BIRTHDAY="Birthday";
        /**
         * Phone and the later Telphone are two separate keys, so setting one leaves the other
         * untouched.
         */
        private static final String PHONE="Phone";
        private static final String EMAIL="Email";
        private static final String USER_CODE="UserCode";
        /**
         * ID type and ID card number are independent keys; nothing here ties a card number's
         * format to the chosen type.
         */
        private static final String ID_TYPE="IdType";
        private static final String ID_CARD_NUM="IdCardNum";
        private static final String POLITICAL="Political";
        private static final String MARITAL_STATE="MaritalState";
        private static final String NATIONALITY="Nationality";
        private static final String NATION="Nation";
        private static final String NATIVE_PLACE="NativePlace";
        private static final String USER_TYPE="UserType";
        private static final String USER_STATE="UserState";
        /**
         * The creation and modification keys hold timestamps, yet they are written and read as
         * strings, so the text format is whatever the writer supplied.
         */
        private static final String CREATE_DATE="CreateDate";
        private static final String CREATE_USER_ID="CreateUserId";
        private static final String CREATE_USER_NAME="CreateUserName";
        private static final String LAST_MODIFY_DATE="LastModifyDate";
        private static final String USED_NAME="UsedName";
        private static final String PHOTO="Photo";
        private static final String EDUCATION="Education";
        private static final String JOB_DATE="JobDate";
        private static final String TELPHONE="Telphone";
        private static final String FAMILY_ADDR="FamilyAddr";
        /**
         * The archive department, department name, post and duty keys are free text here; no
         * lookup against any list of departments is made.
         */
        private static final String ARCHIVE_MANAGEMENT_DEPT="ArchiveManagementDept";
        private static final String DEP_NAME="DepName";
        private static final String WORK_POST="WorkPost";
        private static final String HR_DUTY="HrDuty";
        private static final String IN_DEPT_DATE="InDeptDate";
        private static final String FOREIGN_NAME="ForeignName";
        /**
         * Current and previous passport numbers use separate keys, so storing a new number does
         * not move the old one into PrePassportNum; each is set on its own.
         */
        private static final String PASSPORT_NUM="PassportNum";
        private static final String PRE_PASSPORT_NUM="PrePassportNum";
        private static final String TITLE="Title";
        private static final String FARMER_CODE="FarmerCode";
        private static final String FRONT_WORK_CONDITION="FrontWorkCondition";
        private static final String NEW_SOCIAL_CONDITION="NewSocialCondition";
        private static final String PROFESSION="Profession";
        private static final String POST_STATE="PostState";
        private static final String PINYIN="Pinyin";
        private static final String DEGREE="Degree";
        private static final String PROFESSIONAL_LEVEL="ProfessionalLevel";
        private static final String PROFESSIONAL_DUTY="ProfessionalDuty";
        private static final String NOW_LOCATION="NowLocation";
        private static final String EDUCATION_CATEGORY="EducationCategory";
        private static final String HIGHEST_PROFESSIONAL="HighestProfessional";
        private static final String USER_CATEGORY_CODE="UserCategoryCode";
        private static final String USER_STATUS_CODE="UserStatusCode";
        private static final String DOMICILE="Domicile";
        /**
         * Join and full-membership dates are strings like the other dates, so no ordering between
         * them is enforced here.
         */
        private static final String JOIN_PARTY_DATE="JoinPartyDate";
        private static final String FULL_PARTY_DATE="FullPartyDate";
        private static final String PARTY_ARCHIVE_STATE="PartyArchiveState";
        /**
         * The lost-member flag is kept as text rather than a boolean, so its allowed values are
         * set by whoever fills the map.
         */
        private static final String IS_LOSTED_PARTY_MEMBER="IsLostedPartyMember";
        private static final String LOSTED_LINE_DATE="LostedLineDate";
        private static final String OUT_FLOAT_DIR="OutFloatDir";
        private static final String OUT_FLOAT_COMPLEMENT="OutFloatComplement";
        /**
         * Fee standard and monthly fee are strings; no numeric parsing happens, so sums or
         * comparisons need conversion by the caller.
         */
        private static final String PARTY_FEE_STANDARD="PartyFeeStandard";
        private static final String MONTH_PAY_FEE="MonthPayFee";
        /**
         * Organisation id and data path are stored as text like the rest and are not checked
         * against each other.
         */
        private static final String ORG_ID="OrgId";
        private static final String DATA_PATH="DataPath";
        private static final String OUT_CATEGORY="OutCategory";
        private static final String OUT_TYPE="OutType";
        private static final String OUT_TIME="OutTime";
        /**
         * ModifyTime below is a different key from LastModifyDate, so each must be set on its own.
         */
        private static final String SYNC_CODE="SyncCode";
        private static final String MODIFY_TIME = "ModifyTime";
        /**
         * The digest key is spelled "EncodeMd5"; no hashing is done in this class, so the stored
         * value is exactly what setEncodeMd5 is given.
         */
        private static final String ENCODE_MD_5= "EncodeMd5";

        /**
         * Leaves the map empty, so every getter returns the base class's result for an absent key
         * until its setter runs.
         */
        public PartyMemberEntity() {

        }

        /**
         * Hands the raw map to ValueMap; entries whose keys match no constant are not reachable
         * through the typed accessors here.
         */
        public PartyMemberEntity(Map<String, Object> map) {
            super(map);
        }

        /**
         * Passes the value straight to setValue with no null or blank check, so a null id is
         * handed on as given.
         */
        public void setUserId(String userId){
            super.setValue(USER_ID,userId);
        }

        /**
         * Reads back through the same constant the setter uses, which keeps the pair in step if
         * the key string is changed.
         */
        public String getUserId(){
            return super.getValueAsString(USER_ID);
        }
        /**
         * Like every setter below, the parameter is capitalised after the key, but it is an
         * ordinary local name; only the constant decides where the value lands.
         */
        public void setUserName(String UserName){
            super.setValue(USER_NAME,UserName);
        }

        public String getUserName(){
            return super.getValueAsString(USER_NAME);
        }
        public void setGender(String Gender){
            super.setValue(GENDER,Gender);
        }

        public String getGender(){
            return super.getValueAsString(GENDER);
        }
        /**
         * Birthday is taken as text, so no date format or range check happens before it is stored.
         */
        public void setBirthday(String Birthday){
            super.setValue(BIRTHDAY,Birthday);
        }

        public String getBirthday(){
            return super.getValueAsString(BIRTHDAY);
        }
        public void setPhone(String Phone){
            super.setValue(PHONE,Phone);
        }

        public String getPhone(){
            return super.getValueAsString(PHONE);
        }
        public void setEmail(String Email){
            super.setValue(EMAIL,Email);
        }

        public String getEmail(){
            return super.getValueAsString(EMAIL);
        }
        public void setUserCode(String UserCode){
            super.setValue(USER_CODE,UserCode);
        }

        public String getUserCode(){
            return super.getValueAsString(USER_CODE);
        }
        public void setIdType(String IdType){
            super.setValue(ID_TYPE,IdType);
        }

        public String getIdType(){
            return super.getValueAsString(ID_TYPE);
        }
        /**
         * The ID card number is kept verbatim; no length or checksum rule is applied.
         */
        public void setIdCardNum(String IdCardNum){
            super.setValue(ID_CARD_NUM,IdCardNum);
        }

        public String getIdCardNum(){
            return super.getValueAsString(ID_CARD_NUM);
        }
        public void setPolitical(String Political){
            super.setValue(POLITICAL,Political);
        }

        public String getPolitical(){
            return super.getValueAsString(POLITICAL);
        }
        public void setMaritalState(String MaritalState){
            super.setValue(MARITAL_STATE,MaritalState);
        }

        public String getMaritalState(){
            return super.getValueAsString(MARITAL_STATE);
        }
        public void setNationality(String Nationality){
            super.setValue(NATIONALITY,Nationality);
        }

        public String getNationality(){
            return super.getValueAsString(NATIONALITY);
        }
        public void setNation(String Nation){
            super.setValue(NATION,Nation);
        }

        public String getNation(){
            return super.getValueAsString(NATION);
        }
        public void setNativePlace(String NativePlace){
            super.setValue(NATIVE_PLACE,NativePlace);
        }

        public String getNativePlace(){
            return super.getValueAsString(NATIVE_PLACE);
        }
        public void setUserType(String UserType){
            super.setValue(USER_TYPE,UserType);
        }

        public String getUserType(){
            return super.getValueAsString(USER_TYPE);
        }
        public void setUserState(String UserState){
            super.setValue(USER_STATE,UserState);
        }

        public String getUserState(){
            return super.getValueAsString(USER_STATE);
        }
        /**
         * Creation date, like LastModifyDate below, goes in as a string with no parsing.
         */
        public void setCreateDate(String CreateDate){
            super.setValue(CREATE_DATE,CreateDate);
        }

        public String getCreateDate(){
            return super.getValueAsString(CREATE_DATE);
        }
        public void setCreateUserId(String CreateUserId){
            super.setValue(CREATE_USER_ID,CreateUserId);
        }

        public String getCreateUserId(){
            return super.getValueAsString(CREATE_USER_ID);
        }
        public void setCreateUserName(String CreateUserName){
            super.setValue(CREATE_USER_NAME,CreateUserName);
        }

        public String getCreateUserName(){
            return super.getValueAsString(CREATE_USER_NAME);
        }
        public void setLastModifyDate(String LastModifyDate){
            super.setValue(LAST_MODIFY_DATE,LastModifyDate);
        }

        public String getLastModifyDate(){
            return super.getValueAsString(LAST_MODIFY_DATE);
        }
        public void setUsedName(String UsedName){
            super.setValue(USED_NAME,UsedName);
        }

        public String getUsedName(){
            return super.getValueAsString(USED_NAME);
        }
        /**
         * The photo travels as a String like every other value, so any encoding of image data is
         * up to the caller.
         */
        public void setPhoto(String Photo){
            super.setValue(PHOTO,Photo);
        }

        public String getPhoto(){
            return super.getValueAsString(PHOTO);
        }
        public void setEducation(String Education){
            super.setValue(EDUCATION,Education);
        }

        public String getEducation(){
            return super.getValueAsString(EDUCATION);
        }
        public void setJobDate(String JobDate){
            super.setValue(JOB_DATE,JobDate);
        }

        public String getJobDate(){
            return super.getValueAsString(JOB_DATE);
        }
        /**
         * Writes the Telphone key, distinct from PHONE; an incoming map must use this exact
         * spelling for the getter to find it.
         */
        public void setTelphone(String Telphone){
            super.setValue(TELPHONE,Telphone);
        }

        public String getTelphone(){
            return super.getValueAsString(TELPHONE);
        }
        public void setFamilyAddr(String FamilyAddr){
            super.setValue(FAMILY_ADDR,FamilyAddr);
        }

        public String getFamilyAddr(){
            return super.getValueAsString(FAMILY_ADDR);
        }
        public void setArchiveManagementDept(String ArchiveManagementDept){
            super.setValue(ARCHIVE_MANAGEMENT_DEPT,ArchiveManagementDept);
        }

        public String getArchiveManagementDept(){
            return super.getValueAsString(ARCHIVE_MANAGEMENT_DEPT);
        }
        public void setDepName(String DepName){
            super.setValue(DEP_NAME,DepName);
        }

        public String getDepName(){
            return super.getValueAsString(DEP_NAME);
        }
        public void setWorkPost(String WorkPost){
            super.setValue(WORK_POST,WorkPost);
        }

        public String getWorkPost(){
            return super.getValueAsString(WORK_POST);
        }
        public void setHrDuty(String HrDuty){
            super.setValue(HR_DUTY,HrDuty);
        }

        public String getHrDuty(){
            return super.getValueAsString(HR_DUTY);
        }
        public void setInDeptDate(String InDeptDate){
            super.setValue(IN_DEPT_DATE,InDeptDate);
        }

        public String getInDeptDate(){
            return super.getValueAsString(IN_DEPT_DATE);
        }
        public void setForeignName(String ForeignName){
            super.setValue(FOREIGN_NAME,ForeignName);
        }

        public String getForeignName(){
            return super.getValueAsString(FOREIGN_NAME);
        }
        public void setPassportNum(String PassportNum){
            super.setValue(PASSPORT_NUM,PassportNum);
        }

        public String getPassportNum(){
            return super.getValueAsString(PASSPORT_NUM);
        }
        /**
         * Sets only the previous-passport key; setPassportNum above does not touch it.
         */
        public void setPrePassportNum(String PrePassportNum){
            super.setValue(PRE_PASSPORT_NUM,PrePassportNum);
        }

        public String getPrePassportNum(){
            return super.getValueAsString(PRE_PASSPORT_NUM);
        }
        public void setTitle(String Title){
            super.setValue(TITLE,Title);
        }

        public String getTitle(){
            return super.getValueAsString(TITLE);
        }
        public void setFarmerCode(String FarmerCode){
            super.setValue(FARMER_CODE,FarmerCode);
        }

        public String getFarmerCode(){
            return super.getValueAsString(FARMER_CODE);
        }
        public void setFrontWorkCondition(String FrontWorkCondition){
            super.setValue(FRONT_WORK_CONDITION,FrontWorkCondition);
        }

        public String getFrontWorkCondition(){
            return super.getValueAsString(FRONT_WORK_CONDITION);
        }
        public void setNewSocialCondition(String NewSocialCondition){
            super.setValue(NEW_SOCIAL_CONDITION,NewSocialCondition);
        }

        public String getNewSocialCondition(){
            return super.getValueAsString(NEW_SOCIAL_CONDITION);
        }
        public void setProfession(String Profession){
            super.setValue(PROFESSION,Profession);
        }

        public String getProfession(){
            return super.getValueAsString(PROFESSION);
        }
        public void setPostState(String PostState){
            super.setValue(POST_STATE,PostState);
        }

        public String getPostState(){
            return super.getValueAsString(POST_STATE);
        }
        public void setPinyin(String Pinyin){
            super.setValue(PINYIN,Pinyin);
        }

        public String getPinyin(){
            return super.getValueAsString(PINYIN);
        }
        public void setDegree(String Degree){
            super.setValue(DEGREE,Degree);
        }

        public String getDegree(){
            return super.getValueAsString(DEGREE);
        }
        public void setProfessionalLevel(String ProfessionalLevel){
            super.setValue(PROFESSIONAL_LEVEL,ProfessionalLevel);
        }

        public String getProfessionalLevel(){
            return super.getValueAsString(PROFESSIONAL_LEVEL);
        }
        public void setProfessionalDuty(String ProfessionalDuty){
            super.setValue(PROFESSIONAL_DUTY,ProfessionalDuty);
        }

        public String getProfessionalDuty(){
            return super.getValueAsString(PROFESSIONAL_DUTY);
        }
        public void setNowLocation(String NowLocation){
            super.setValue(NOW_LOCATION,NowLocation);
        }

        public String getNowLocation(){
            return super.getValueAsString(NOW_LOCATION);
        }
        public void setEducationCategory(String EducationCategory){
            super.setValue(EDUCATION_CATEGORY,EducationCategory);
        }

        public String getEducationCategory(){
            return super.getValueAsString(EDUCATION_CATEGORY);
        }
        public void setHighestProfessional(String HighestProfessional){
            super.setValue(HIGHEST_PROFESSIONAL,HighestProfessional);
        }

        public String getHighestProfessional(){
            return super.getValueAsString(HIGHEST_PROFESSIONAL);
        }
        public void setUserCategoryCode(String UserCategoryCode){
            super.setValue(USER_CATEGORY_CODE,UserCategoryCode);
        }

        public String getUserCategoryCode(){
            return super.getValueAsString(USER_CATEGORY_CODE);
        }
        public void setUserStatusCode(String UserStatusCode){
            super.setValue(USER_STATUS_CODE,UserStatusCode);
        }

        public String getUserStatusCode(){
            return super.getValueAsString(USER_STATUS_CODE);
        }
        public void setDomicile(String Domicile){
            super.setValue(DOMICILE,Domicile);
        }

        public String getDomicile(){
            return super.getValueAsString(DOMICILE);
        }
        /**
         * Stores the join date as text; nothing checks it against FullPartyDate.
         */
        public void setJoinPartyDate(String JoinPartyDate){
            super.setValue(JOIN_PARTY_DATE,JoinPartyDate);
        }

        public String getJoinPartyDate(){
            return super.getValueAsString(JOIN_PARTY_DATE);
        }
        public void setFullPartyDate(String FullPartyDate){
            super.setValue(FULL_PARTY_DATE,FullPartyDate);
        }

        public String getFullPartyDate(){
            return super.getValueAsString(FULL_PARTY_DATE);
        }
        public void setPartyArchiveState(String PartyArchiveState){
            super.setValue(PARTY_ARCHIVE_STATE,PartyArchiveState);
        }

        public String getPartyArchiveState(){
            return super.getValueAsString(PARTY_ARCHIVE_STATE);
        }
        /**
         * Any string is accepted for the lost-member flag; no mapping to true or false happens
         * here.
         */
        public void setIsLostedPartyMember(String IsLostedPartyMember){
            super.setValue(IS_LOSTED_PARTY_MEMBER,IsLostedPartyMember);
        }

        public String getIsLostedPartyMember(){
            return super.getValueAsString(IS_LOSTED_PARTY_MEMBER);
        }
        public void setLostedLineDate(String LostedLineDate){
            super.setValue(LOSTED_LINE_DATE,LostedLineDate);
        }

        public String getLostedLineDate(){
            return super.getValueAsString(LOSTED_LINE_DATE);
        }
        public void setOutFloatDir(String OutFloatDir){
            super.setValue(OUT_FLOAT_DIR,OutFloatDir);
        }

        public String getOutFloatDir(){
            return super.getValueAsString(OUT_FLOAT_DIR);
        }
        public void setOutFloatComplement(String OutFloatComplement){
            super.setValue(OUT_FLOAT_COMPLEMENT,OutFloatComplement);
        }

        public String getOutFloatComplement(){
            return super.getValueAsString(OUT_FLOAT_COMPLEMENT);
        }
        /**
         * Fee values are strings, so "12.50" and "12.5" are kept as different texts and never
         * compared numerically.
         */
        public void setPartyFeeStandard(String PartyFeeStandard){
            super.setValue(PARTY_FEE_STANDARD,PartyFeeStandard);
        }

        public String getPartyFeeStandard(){
            return super.getValueAsString(PARTY_FEE_STANDARD);
        }
        public void setMonthPayFee(String MonthPayFee){
            super.setValue(MONTH_PAY_FEE,MonthPayFee);
        }

        public String getMonthPayFee(){
            return super.getValueAsString(MONTH_PAY_FEE);
        }
        /**
         * Sets the organisation id as text; no lookup confirms that the id exists.
         */
        public void setOrgId(String OrgId){
            super.setValue(ORG_ID,OrgId);
        }

        public String getOrgId(){
            return super.getValueAsString(ORG_ID);
        }
        public void setDataPath(String DataPath){
            super.setValue(DATA_PATH,DataPath);
        }

        public String getDataPath(){
            return super.getValueAsString(DATA_PATH);
        }
        public void setOutCategory(String OutCategory){
            super.setValue(OUT_CATEGORY,OutCategory);
        }

        public String getOutCategory(){
            return super.getValueAsString(OUT_CATEGORY);
        }
        public void setOutType(String OutType){
            super.setValue(OUT_TYPE,OutType);
        }

        public String getOutType(){
            return super.getValueAsString(OUT_TYPE);
        }
        public void setOutTime(String OutTime){
            super.setValue(OUT_TIME,OutTime);
        }

        public String getOutTime(){
            return super.getValueAsString(OUT_TIME);
        }
        /**
         * Sets the sync code key, held apart from the user code written by setUserCode.
         */
        public void setSyncCode(String SyncCode){
            super.setValue(SYNC_CODE,SyncCode);
        }

        public String getSyncCode(){
            return super.getValueAsString(SYNC_CODE);
        }
        /**
         * ModifyTime is its own key, so setting it does not update LastModifyDate, nor the
         * reverse.
         */
        public void setModifyTime(String ModifyTime){
            super.setValue(MODIFY_TIME,ModifyTime);
        }

        public String getModifyTime(){
            return super.getValueAsString(MODIFY_TIME);
        }
        /**
         * Stores the digest exactly as given; the class computes no hash, so the value must come
         * from the caller.
         */
        public void setEncodeMd5(String EncodeMd5){
            super.setValue(ENCODE_MD_5,EncodeMd5);
        }

        /**
         * Returns the stored digest text through the same key, or the base class's result for an
         * absent key when nothing was set.
         */
        public String getEncodeMd5(){
            return super.getValueAsString(ENCODE_MD_5);
        }

    
}
