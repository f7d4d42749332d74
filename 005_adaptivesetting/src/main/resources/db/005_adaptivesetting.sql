-- 005_adaptivesetting: configuration subjects, their items and the item change log.
-- config_subject and config_item are shared with other parts, so each column is added only where missing.

CREATE TABLE IF NOT EXISTS config_subject (config_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE config_subject ADD COLUMN IF NOT EXISTS config_subject_code varchar(200);
ALTER TABLE config_subject ADD COLUMN IF NOT EXISTS config_subject_name varchar(200);
ALTER TABLE config_subject ADD COLUMN IF NOT EXISTS config_subject_type int;
ALTER TABLE config_subject ADD COLUMN IF NOT EXISTS parent_id varchar(64);

CREATE TABLE IF NOT EXISTS config_item (config_item_id varchar(64) NOT NULL PRIMARY KEY);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_item_code varchar(200);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_item_pre_value varchar(20000);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_item_value varchar(20000);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_item_desc varchar(1000);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_item_type int;
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS config_id varchar(64);
ALTER TABLE config_item ADD COLUMN IF NOT EXISTS order_num int;

CREATE TABLE IF NOT EXISTS config_modify_log (
    modify_log_id varchar(64) NOT NULL PRIMARY KEY,
    config_item_id varchar(64),
    before_value varchar(20000),
    after_value varchar(20000),
    modify_user_id varchar(64),
    modify_date datetime
);
