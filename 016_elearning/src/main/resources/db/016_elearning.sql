-- 016_elearning: the tables of the training platform's exams, to-dos and the services behind them

CREATE TABLE IF NOT EXISTS BIZ_TODO_ITEM (
    ITEM_ID VARCHAR(64) NOT NULL PRIMARY KEY,
    ITEM_CODE VARCHAR(64),
    BUSINESS_ID VARCHAR(64),
    ITEM_STATE INT,
    ITEM_OBJECT CLOB
);
