-- stand-ins for the ms-* services the Feign clients call (stubs/.../ms/replacement)

-- ms-ouser: the organizations users manage
CREATE TABLE IF NOT EXISTS MS_OUSER_ORG_SCOPE (
    USER_ID         VARCHAR(64) NOT NULL,
    ORGANIZATION_ID VARCHAR(64) NOT NULL,
    PRIMARY KEY (USER_ID, ORGANIZATION_ID)
);

-- ms-fsm: state machine models, instances and their moves
CREATE TABLE IF NOT EXISTS MS_FSM_MODEL (
    MODEL_CODE  VARCHAR(64) NOT NULL PRIMARY KEY,
    START_STATE VARCHAR(64),
    SYNC_URL    VARCHAR(512)
);
-- the models whose moves 016_elearning's receivers take: a bean name, or a URL of this program's endpoints; an exam
-- starts as draft (1), a course as draft (0)
MERGE INTO MS_FSM_MODEL (MODEL_CODE, START_STATE, SYNC_URL) KEY (MODEL_CODE) VALUES
    ('certaudit', NULL, 'com.calrenor.pd.elearning.certificate.apply.fsm.CertApplyMessageReceiver'),
    ('projectaudit', NULL, 'com.calrenor.pd.elearning.project.fsm.ProjectMessageReceiver'),
    ('activityaudit', NULL, 'com.calrenor.pd.elearning.studymap.cbactivity.service.impl.ActivityReceiver'),
    ('trainingClassUserAudit', NULL, 'com.calrenor.pd.elearning.classes.classesbasic.message.ClassUserMessageReceiver'),
    ('trainingClassState', NULL, 'com.calrenor.pd.elearning.classes.classesbasic.message.ClassUserMessageReceiver'),
    ('noauditexam', '1', 'http://localhost:${server.port}/workbench/message/examState'),
    ('thisunitexam', '1', 'http://localhost:${server.port}/workbench/message/examState'),
    ('acrossunitexam', '1', 'http://localhost:${server.port}/workbench/message/examState'),
    ('courseaudit', '0', 'http://localhost:${server.port}/workbench/course/courseState');

CREATE TABLE IF NOT EXISTS MS_FSM_TRANSITION (
    MODEL_CODE  VARCHAR(64) NOT NULL,
    FROM_STATE  VARCHAR(64) NOT NULL,
    ACTION_CODE VARCHAR(64) NOT NULL,
    TO_STATE    VARCHAR(64) NOT NULL,
    PRIMARY KEY (MODEL_CODE, FROM_STATE, ACTION_CODE)
);
-- the actions 016_elearning sends by name: a course published (5) or withdrawn (3), a class started (6) once enrolled (5)
MERGE INTO MS_FSM_TRANSITION (MODEL_CODE, FROM_STATE, ACTION_CODE, TO_STATE) KEY (MODEL_CODE, FROM_STATE, ACTION_CODE) VALUES
    ('courseaudit', '3', 'publish', '5'),
    ('courseaudit', '5', 'revocation', '3'),
    ('trainingClassState', '5', 'startclassmanual', '6');

CREATE TABLE IF NOT EXISTS MS_FSM_INSTANCE (
    INSTANCE_ID      VARCHAR(64) NOT NULL PRIMARY KEY,
    MODEL_CODE       VARCHAR(64),
    BUSINESS_ID      VARCHAR(64),
    INSTANCE_NAME    VARCHAR(512),
    STATE_CODE       VARCHAR(64),
    CREATE_USER_ID   VARCHAR(64),
    CREATE_USER_NAME VARCHAR(128),
    CREATE_DATE      DATETIME
);

CREATE TABLE IF NOT EXISTS MS_FSM_INSTANCE_LOG (
    LOG_ID      VARCHAR(64) NOT NULL PRIMARY KEY,
    INSTANCE_ID VARCHAR(64),
    FROM_STATE  VARCHAR(64),
    TO_STATE    VARCHAR(64),
    ACTION_CODE VARCHAR(64),
    DESCRIPTION VARCHAR(1024),
    USER_ID     VARCHAR(64),
    USER_NAME   VARCHAR(128),
    CREATE_DATE DATETIME
);

-- ms-course: topic courses and their learners' hours, coursewares (courses and their learners are 016_elearning's COURSE, USER_COURSE)
CREATE TABLE IF NOT EXISTS MS_COURSE_TOPICS_COURSE (
    TOPICS_COURSE_ID  VARCHAR(64) NOT NULL PRIMARY KEY,
    OBJECT_ID         VARCHAR(64),
    TOPICS_NAME       VARCHAR(255),
    LEARNING_HOUR_NUM DECIMAL(10, 2)
);

CREATE TABLE IF NOT EXISTS MS_COURSE_TOPICS_STUDY (
    TOPICS_COURSE_ID  VARCHAR(64) NOT NULL,
    USER_ID           VARCHAR(64) NOT NULL,
    LEARNING_HOUR_NUM DECIMAL(10, 2),
    PRIMARY KEY (TOPICS_COURSE_ID, USER_ID)
);

CREATE TABLE IF NOT EXISTS MS_COURSE_COURSEWARE (
    COURSEWARE_ID      VARCHAR(64) NOT NULL PRIMARY KEY,
    COURSEWARE_NAME    VARCHAR(255),
    COURSEWARE_TYPE    INT,
    SOURCE_LOCATION    VARCHAR(512),
    LINK_COURSEWARE_ID VARCHAR(64),
    COMPATIBLE_IE7     INT
);

-- ms-classes: the admitted position classes of training classes, the questionnaires assessing teachers,
-- face courses, the points users get for their actions (the classes, their users with their assessment progress and the
-- classes' assessment items are 016_elearning's CLASSES_TRAINING_CLASS, CLASS_USER and CLASS_ASSESSMENT)
CREATE TABLE IF NOT EXISTS MS_CLASSES_POINTS (
    POINTS_ID     VARCHAR(64) NOT NULL PRIMARY KEY,
    TYPE          VARCHAR(32),
    ACTION        VARCHAR(32),
    USER_ID       VARCHAR(64),
    BUSINESS_ID   VARCHAR(64),
    BUSINESS_NAME VARCHAR(255),
    CREATE_DATE   TIMESTAMP
);

CREATE TABLE IF NOT EXISTS MS_CLASSES_ENTER_POSITION (
    CLASS_ID       VARCHAR(64) NOT NULL,
    POSITION_CLASS VARCHAR(64) NOT NULL,
    PRIMARY KEY (CLASS_ID, POSITION_CLASS)
);

CREATE TABLE IF NOT EXISTS MS_CLASSES_TEACHER_ASSESSMENT (
    ASSESSMENT_ID    VARCHAR(64) NOT NULL PRIMARY KEY,
    CLASS_ID         VARCHAR(64),
    TEACHER_ID       VARCHAR(64),
    QUESTIONNAIRE_ID VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS MS_CLASSES_FACE_COURSE (
    FACE_COURSE_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    CLASS_ID       VARCHAR(64),
    TEACHER_ID     VARCHAR(64),
    COURSE_NAME    VARCHAR(255)
);

-- ms-questionnaire: answers to questionnaires
CREATE TABLE IF NOT EXISTS MS_QUESTIONNAIRE_RESULT (
    RESULT_ID        VARCHAR(64) NOT NULL PRIMARY KEY,
    QUESTIONNAIRE_ID VARCHAR(64),
    USER_ID          VARCHAR(64),
    SCORE            DECIMAL(10, 2),
    ANSWER_DATE      DATETIME
);

-- ms-information: users' evaluations of objects per item, training classes on recommendation places
CREATE TABLE IF NOT EXISTS MS_INFORMATION_EVALUATE (
    EVALUATE_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    SOURCE_ID   VARCHAR(64),
    ITEM_ID     VARCHAR(64),
    USER_ID     VARCHAR(64),
    SCORE       DECIMAL(10, 2),
    CREATE_DATE DATETIME
);

CREATE TABLE IF NOT EXISTS MS_INFORMATION_RECOMMEND_CLASS (
    RECOMMEND_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    CLASS_ID     VARCHAR(64)
);

-- ms-exam: the examinees of exams (the exams are 016_elearning's EXAM)
CREATE TABLE IF NOT EXISTS MS_EXAM_EXAMINEE (
    EXAM_ID VARCHAR(64) NOT NULL,
    USER_ID VARCHAR(64) NOT NULL,
    PRIMARY KEY (EXAM_ID, USER_ID)
);
-- the examinee's paper and exam state (2 passed, 3 failed)
ALTER TABLE MS_EXAM_EXAMINEE ADD COLUMN IF NOT EXISTS PAPER_ID VARCHAR(64);
ALTER TABLE MS_EXAM_EXAMINEE ADD COLUMN IF NOT EXISTS EXAMINEE_EXAM_STATE VARCHAR(8);

-- ms-attendance: roll calls of class users, users' sign-ins (SIGNIN_TYPE) at objects
CREATE TABLE IF NOT EXISTS MS_ATTENDANCE_RECORD (
    RECORD_ID   VARCHAR(64) NOT NULL PRIMARY KEY,
    CLASS_ID    VARCHAR(64),
    USER_ID     VARCHAR(64),
    ATTEND_DATE DATETIME,
    ATTENDED    BOOLEAN
);

CREATE TABLE IF NOT EXISTS MS_ATTENDANCE_SIGNIN_FLOW (
    FLOW_ID     VARCHAR(64) NOT NULL PRIMARY KEY,
    OBJECT_ID   VARCHAR(64),
    USER_ID     VARCHAR(64),
    SIGNIN_TYPE INT,
    SIGNIN_TIME DATETIME
);

-- ms-basic: users' operations (OPERATION_TYPE 1: like) on objects (category names are the basic service's BASIC_CATEGORY)
CREATE TABLE IF NOT EXISTS MS_BASIC_ENTITY_OPERATION (
    ENTITY_ID      VARCHAR(64) NOT NULL,
    ENTITY_TYPE    VARCHAR(64) NOT NULL,
    OPERATION_TYPE INT         NOT NULL,
    USER_ID        VARCHAR(64) NOT NULL,
    PRIMARY KEY (ENTITY_ID, ENTITY_TYPE, OPERATION_TYPE, USER_ID)
);

-- ms-message: notices sent for a source, their receivers and the values filled into their template
CREATE TABLE IF NOT EXISTS MS_MESSAGE_NOTIFY_RECORD (
    NOTIFY_RECORD_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    SOURCE_TYPE      VARCHAR(64),
    SOURCE_ID        VARCHAR(64),
    CREATE_DATE      DATETIME
);

CREATE TABLE IF NOT EXISTS MS_MESSAGE_NOTIFY_USER (
    NOTIFY_RECORD_ID VARCHAR(64) NOT NULL,
    USER_ID          VARCHAR(64) NOT NULL,
    OPEN_ID          VARCHAR(128),
    USER_NAME        VARCHAR(128),
    MOBILE_NUMBER    VARCHAR(32),
    EMAIL            VARCHAR(128),
    PRIMARY KEY (NOTIFY_RECORD_ID, USER_ID)
);

CREATE TABLE IF NOT EXISTS MS_MESSAGE_NOTIFY_VALUE (
    NOTIFY_RECORD_ID VARCHAR(64) NOT NULL,
    ORDER_NUM        INT         NOT NULL,
    VALUE_TEXT       VARCHAR(1024),
    PRIMARY KEY (NOTIFY_RECORD_ID, ORDER_NUM)
);

-- ms-certificate: certificates awarded to users for a source
CREATE TABLE IF NOT EXISTS MS_CERTIFICATE_STU_CERTIFICATE (
    STU_CERTIFICATE_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    CERTIFICATE_ID     VARCHAR(64),
    CERTIFICATE_NAME   VARCHAR(255),
    USER_ID            VARCHAR(64),
    SOURCE_ID          VARCHAR(64),
    AWARD_DATE         DATETIME
);

-- uum (the BOE platform's unified user management): the to-dos other systems hand it (TODO, DONE or DELETED);
-- serial numbers come from the sequence UUM_SERIAL_NUMBER (stubs.sql)
CREATE TABLE IF NOT EXISTS MS_UUM_TODO_ITEM (
    ITEM_ID         VARCHAR(64) NOT NULL PRIMARY KEY,
    ITEM_CODE       VARCHAR(64),
    ITEM_NAME       VARCHAR(255),
    ITEM_NUMBER     VARCHAR(64),
    BUSINESS_ID     VARCHAR(64),
    SYSTEM_CODE     VARCHAR(64),
    ASSIGN_USER_ID  VARCHAR(64),
    ASSIGN_USER     VARCHAR(128),
    TODO_USER       VARCHAR(8000),
    BUSINESS_FIELDS VARCHAR(8000),
    OPERATE_INFO    VARCHAR(8000),
    ITEM_STATE      VARCHAR(16),
    PROCESS_USER_ID VARCHAR(64),
    PROCESS_USER    VARCHAR(128),
    ASSIGN_DATE     DATETIME,
    PROCESS_DATE    DATETIME
);
